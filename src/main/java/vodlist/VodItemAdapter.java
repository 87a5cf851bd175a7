package vodlist;

import callback.VideoVodCallback;

/**
 * Stores the VideoVodCallback passed to its constructor as its listener.
 */
public final class VodItemAdapter {

    public final VideoVodCallback listener;

    public VodItemAdapter(VideoVodCallback listener) {
        this.listener = listener;
    }
}
