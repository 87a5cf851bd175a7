/*
 * Creates a Dialog on the given SettingActivity and keeps that activity as its callback target.
 */
package dialog;

import android.app.Dialog;

import com.fongmi.android.tv.ui.activity.SettingActivity;

public final class ConfigDialog {

    public final SettingActivity callback;
    public final Dialog dialog;

    public ConfigDialog(SettingActivity activity) {
        callback = activity;
        dialog = new Dialog(activity);
    }
}
