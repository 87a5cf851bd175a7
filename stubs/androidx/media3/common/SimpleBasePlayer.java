// Stand-in for media3 (not served here): the state it was given.
package androidx.media3.common;

/**
 * This stub is a final holder, unlike media3, where SimpleBasePlayer is an abstract player.
 */
public final class SimpleBasePlayer {
    public State state;

    public static void setState(SimpleBasePlayer p, State state) {
        p.state = state;
    }

    public static final class State {}
}
