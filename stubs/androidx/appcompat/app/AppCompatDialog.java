// Stand-in for AndroidX AppCompat (not served here): a plain dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/**
 * In this stub the class is final, unlike AndroidX, where it can be subclassed.
 */
public final class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
