// Stand-in for AndroidX AppCompat (not served here): the title refresh.
package androidx.appcompat.widget;

import android.content.Context;

/**
 * This stub extends the platform Toolbar, whereas the AndroidX Toolbar extends ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public void refreshTitle() {
        setTitle(getTitle());
    }
}
