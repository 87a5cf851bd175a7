/*
 * Shows data as text in a TextView; bind feeds an Item's data to its own Presenter, and null
 * appears as the word null through String.valueOf.
 */
package holder;

import android.widget.TextView;

public final class Presenter {

    public final TextView view;

    public Presenter(TextView view) {
        this.view = view;
    }

    public void update(Object data) {
        view.setText(String.valueOf(data));
    }

    public static void bind(Item item) {
        item.view.update(item.data);
    }
}
