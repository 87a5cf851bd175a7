/*
 * Wraps a single VideoActivity reference, set once and exposed as a final field.
 */
package callback;

import com.fongmi.android.tv.ui.activity.VideoActivity;

public final class VideoActivityCallback {

    public final VideoActivity activity;

    public VideoActivityCallback(VideoActivity activity) {
        this.activity = activity;
    }
}
