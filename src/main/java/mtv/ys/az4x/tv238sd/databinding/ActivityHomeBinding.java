/*
 * Inflates activity_home and binds the nested progress view through ViewProgressBinding, so the
 * inner ProgressLayout is reached as progress.layout.
 */
package mtv.ys.az4x.tv238sd.databinding;

import android.view.LayoutInflater;
import android.view.View;

import mtv.ys.az4x.tv238sd.R;

public final class ActivityHomeBinding {

    public final View root;
    public final ViewProgressBinding progress;

    private ActivityHomeBinding(View root, ViewProgressBinding progress) {
        this.root = root;
        this.progress = progress;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_home, null, false);
        // If the layout has no progress id, findViewById returns null and bind then throws
        // NullPointerException.
        return new ActivityHomeBinding(root, ViewProgressBinding.bind(root.findViewById(R.id.progress)));
    }
}
