// Stand-in for the Thunder download engine (not served here): an empty task id.
package com.xunlei.downloadlib.parameter;

public final class GetTaskId {}
