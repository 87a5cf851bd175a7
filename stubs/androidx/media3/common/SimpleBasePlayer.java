// Stand-in for media3 (not served here): the state it was given.
package androidx.media3.common;

import oOoOoO0oO0O0OoO0.OoOo0oOoO0Oo0Oo0_2;

public final class SimpleBasePlayer {
    public OoOo0oOoO0Oo0Oo0_2 state;

    public static void OoOoO0o0O0O0o0oO(SimpleBasePlayer p, OoOo0oOoO0Oo0Oo0_2 state) {
        p.state = state;
    }
}
