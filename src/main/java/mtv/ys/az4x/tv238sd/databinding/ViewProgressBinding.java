/*
 * Binds an already inflated progress view instead of inflating one, looking up its ProgressLayout
 * child by the layout id; root is the view passed in.
 */
package mtv.ys.az4x.tv238sd.databinding;

import android.view.View;

import com.fongmi.android.tv.ui.custom.ProgressLayout;

import mtv.ys.az4x.tv238sd.R;

public final class ViewProgressBinding {

    public final View root;
    public final ProgressLayout layout;

    private ViewProgressBinding(View root, ProgressLayout layout) {
        this.root = root;
        this.layout = layout;
    }

    public static ViewProgressBinding bind(View root) {
        return new ViewProgressBinding(root, root.findViewById(R.id.layout));
    }
}
