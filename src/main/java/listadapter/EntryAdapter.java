/*
 * Keeps the EntryDialog it reports to, fixed at construction.
 */
package listadapter;

import dialog.EntryDialog;

public final class EntryAdapter {

    public final EntryDialog listener;

    public EntryAdapter(EntryDialog listener) {
        this.listener = listener;
    }
}
