package result;

import com.fongmi.android.tv.ui.activity.VideoActivity;

/**
 * Keeps a final reference to the VideoActivity passed to its constructor.
 */
public final class VideoResultHandler {

    public final VideoActivity activity;

    public VideoResultHandler(VideoActivity activity) {
        this.activity = activity;
    }
}
