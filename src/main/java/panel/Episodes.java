/*
 * Holds an episode Panel grid and its Episode list; a click leaves just the clicked episode
 * activated.
 */
package panel;

import com.fongmi.android.tv.bean.Episode;

import java.util.List;

public final class Episodes {

    public final Panel grid;
    public final List<Episode> items;

    public Episodes(Panel grid, List<Episode> items) {
        this.grid = grid;
        this.items = items;
    }

    public void onItemClick(Episode e) {
        // Compares by identity, so an equal but distinct object activates none, and every other
        // episode is cleared on each click.
        for (Episode item : items) item.activated = item == e;
    }
}
