/*
 * Keeps the Episodes panel it reports to, fixed at construction.
 */
package adapter;

import panel.Episodes;

public final class EpisodeAdapter {

    public final Episodes listener;

    public EpisodeAdapter(Episodes listener) {
        this.listener = listener;
    }
}
