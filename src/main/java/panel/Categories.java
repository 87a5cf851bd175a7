/*
 * Wraps one Panel as its list, set once at construction.
 */
package panel;

public final class Categories {

    public final Panel list;

    public Categories(Panel list) {
        this.list = list;
    }
}
