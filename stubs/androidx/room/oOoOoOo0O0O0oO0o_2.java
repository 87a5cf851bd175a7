// Stand-in for Room runtime (not served here): the tracker and its registry.
package androidx.room;

public class oOoOoOo0O0O0oO0o_2 {
    public final oOoOoOo0oOo0o0oO_2 oOo0oOo0Oo0oO0Oo = new oOoOoOo0oOo0o0oO_2();
}
