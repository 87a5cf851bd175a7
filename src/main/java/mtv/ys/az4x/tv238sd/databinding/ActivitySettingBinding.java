/*
 * Inflates activity_setting detached from any parent and keeps the root together with the info
 * TextView looked up by id.
 */
package mtv.ys.az4x.tv238sd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import mtv.ys.az4x.tv238sd.R;

public final class ActivitySettingBinding {

    public final View root;
    public final TextView info;

    private ActivitySettingBinding(View root, TextView info) {
        this.root = root;
        this.info = info;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_setting, null, false);
        // The generic findViewById result is cast to TextView here, so a different view type at
        // that id throws ClassCastException.
        return new ActivitySettingBinding(root, root.findViewById(R.id.info));
    }
}
