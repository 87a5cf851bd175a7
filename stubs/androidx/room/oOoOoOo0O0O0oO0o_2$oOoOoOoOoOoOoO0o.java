// Stand-in for Room runtime (not served here): the remote observer type.
package androidx.room;

public final class oOoOoOo0O0O0oO0o_2$oOoOoOoOoOoOoO0o extends InvalidationTracker.Observer {}
