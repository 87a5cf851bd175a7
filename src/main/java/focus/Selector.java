/*
 * A Runnable that selects a position in the Episodes grid and then requests focus in the given
 * direction; the grid's view must be a VerticalGridView or the cast throws ClassCastException.
 */
package focus;

import androidx.leanback.widget.VerticalGridView;

import panel.Episodes;

public final class Selector implements Runnable {

    public final Episodes episodes;
    public final int position, direction;

    public Selector(Episodes episodes, int position, int direction) {
        this.episodes = episodes;
        this.position = position;
        this.direction = direction;
    }

    public void run() {
        VerticalGridView grid = (VerticalGridView) episodes.grid.view;
        grid.setSelectedPosition(position);
        grid.requestFocus(direction);
    }
}
