// Stand-in for AndroidX AppCompat (not served here): a plain dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public final class oOo0oOo0Oo0oO0Oo_2 extends Dialog {
    public oOo0oOo0Oo0oO0Oo_2(Context context) {
        super(context);
    }
}
