/*
 * Pairs a Presenter with the data it shows, both fixed.
 */
package holder;

public final class Item {

    public final Presenter view;
    public final Object data;

    public Item(Presenter view, Object data) {
        this.view = view;
        this.data = data;
    }
}
