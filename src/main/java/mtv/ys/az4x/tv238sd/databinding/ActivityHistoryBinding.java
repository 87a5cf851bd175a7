/*
 * Inflates the activity_history layout without a parent and keeps its root plus the image view
 * found by id; inflate is the only way to build one.
 */
package mtv.ys.az4x.tv238sd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import mtv.ys.az4x.tv238sd.R;

public final class ActivityHistoryBinding {

    public final View root;
    public final ImageView image;

    private ActivityHistoryBinding(View root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout root itself, which the activity
        // then sets as content.
        View root = inflater.inflate(R.layout.activity_history, null, false);
        return new ActivityHistoryBinding(root, root.findViewById(R.id.image));
    }
}
