/*
 * Collects Vod items in an append-only list and keeps the VideoVodCallback that handles clicks on
 * them.
 */
package adapter;

import callback.VideoVodCallback;

import com.fongmi.android.tv.bean.Vod;

import java.util.ArrayList;
import java.util.List;

public final class VodAdapter {

    public final VideoVodCallback listener;
    public final List<Vod> items = new ArrayList<>();

    public VodAdapter(VideoVodCallback listener) {
        this.listener = listener;
    }

    /**
     * Appends after the existing items in order; nothing is cleared or deduplicated.
     */
    public void addItems(List list) {
        items.addAll(list);
    }
}
