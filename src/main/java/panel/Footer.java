/*
 * Immutable pair of a Panel and a State, both fixed at construction.
 */
package panel;

public final class Footer {

    public final Panel header;
    public final State state;

    public Footer(Panel header, State state) {
        this.header = header;
        this.state = state;
    }
}
