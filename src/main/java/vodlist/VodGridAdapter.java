package vodlist;

import callback.VideoVodCallback;

/**
 * Keeps the VideoVodCallback it was built with as a final listener field.
 */
public final class VodGridAdapter {

    public final VideoVodCallback listener;

    public VodGridAdapter(VideoVodCallback listener) {
        this.listener = listener;
    }
}
