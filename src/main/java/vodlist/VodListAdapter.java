package vodlist;

import callback.VideoVodCallback;

/**
 * Holds a final VideoVodCallback listener supplied at construction.
 */
public final class VodListAdapter {

    public final VideoVodCallback listener;

    public VodListAdapter(VideoVodCallback listener) {
        this.listener = listener;
    }
}
