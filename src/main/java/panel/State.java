/*
 * Mutable holder of a single int value, which is zero until assigned.
 */
package panel;

public final class State {

    public int value;
}
