/*
 * Inflates activity_search and keeps its root and the history TextView, which SearchActivity hides
 * or shows by keyword count.
 */
package mtv.ys.az4x.tv238sd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import mtv.ys.az4x.tv238sd.R;

public final class ActivitySearchBinding {

    public final View root;
    public final TextView history;

    private ActivitySearchBinding(View root, TextView history) {
        this.root = root;
        this.history = history;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_search, null, false);
        // The private constructor means inflate is the only way to create this binding.
        return new ActivitySearchBinding(root, root.findViewById(R.id.history));
    }
}
