/*
 * Forwards item clicks to its VideoActivity: onItemClick stores the clicked Vod through setVod,
 * replacing the previous one.
 */
package callback;

import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.VideoActivity;

public final class VideoVodCallback {

    public final VideoActivity activity;

    public VideoVodCallback(VideoActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(Vod vod) {
        activity.setVod(vod);
    }
}
