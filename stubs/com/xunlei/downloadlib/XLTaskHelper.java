// Stand-in for the Thunder download engine (not served here): the task it was given.
package com.xunlei.downloadlib;

import com.xunlei.downloadlib.parameter.GetTaskId;

public final class XLTaskHelper {
    public GetTaskId task;

    public static void setTask(XLTaskHelper h, GetTaskId id) {
        h.task = id;
    }
}
