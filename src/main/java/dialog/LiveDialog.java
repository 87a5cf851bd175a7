/*
 * Creates a Dialog for the given SettingActivity and keeps the activity as the callback it reports
 * to.
 */
package dialog;

import android.app.Dialog;

import com.fongmi.android.tv.ui.activity.SettingActivity;

public final class LiveDialog {

    public final SettingActivity callback;
    public final Dialog dialog;

    public LiveDialog(SettingActivity activity) {
        callback = activity;
        dialog = new Dialog(activity);
    }
}
