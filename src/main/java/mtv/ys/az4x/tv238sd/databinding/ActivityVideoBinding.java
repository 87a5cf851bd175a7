/*
 * Inflates activity_video and keeps its root and the list_view CustomRecyclerView, which
 * VideoActivity uses to defer focus requests.
 */
package mtv.ys.az4x.tv238sd.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import mtv.ys.az4x.tv238sd.R;

public final class ActivityVideoBinding {

    public final View root;
    public final CustomRecyclerView listView;

    private ActivityVideoBinding(View root, CustomRecyclerView listView) {
        this.root = root;
        this.listView = listView;
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_video, null, false);
        // A view at list_view that is not a CustomRecyclerView makes this cast throw
        // ClassCastException.
        return new ActivityVideoBinding(root, root.findViewById(R.id.list_view));
    }
}
