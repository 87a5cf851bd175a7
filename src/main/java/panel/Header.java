/*
 * Immutable wrapper around a single Panel, set once at construction.
 */
package panel;

public final class Header {

    public final Panel header;

    public Header(Panel header) {
        this.header = header;
    }
}
