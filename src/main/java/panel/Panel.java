/*
 * Immutable wrapper around one RecyclerView reference, set at construction.
 */
package panel;

import androidx.recyclerview.widget.RecyclerView;

public final class Panel {

    public final RecyclerView view;

    public Panel(RecyclerView view) {
        this.view = view;
    }
}
