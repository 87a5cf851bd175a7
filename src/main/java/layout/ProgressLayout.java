/*
 * Horizontal LinearLayout built in code whose only child is a TextView, exposed as percentView.
 */
package layout;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProgressLayout extends LinearLayout {
    public final TextView percentView;

    public ProgressLayout(Context context) {
        super(context);
        percentView = new TextView(context);
        addView(percentView);
    }
}
