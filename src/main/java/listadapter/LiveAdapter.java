/*
 * Keeps the LiveDialog it reports to, fixed at construction.
 */
package listadapter;

import dialog.LiveDialog;

public final class LiveAdapter {

    public final LiveDialog listener;

    public LiveAdapter(LiveDialog listener) {
        this.listener = listener;
    }
}
