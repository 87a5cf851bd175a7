package reload;

/**
 * Holds one root object fixed at construction and has no behaviour of its own.
 */
public final class Reloader {

    public final Object root;

    public Reloader(Object root) {
        this.root = root;
    }
}
