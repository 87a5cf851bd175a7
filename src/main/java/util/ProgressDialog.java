package util;

import android.widget.Toast;

import com.fongmi.android.tv.App;

/**
 * Shows text as short toasts on the application context; showMessage only forwards its text to
 * show.
 */
public final class ProgressDialog {
    public static void show(String text) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String text) {
        show(text);
    }
}
