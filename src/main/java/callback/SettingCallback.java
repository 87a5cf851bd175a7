/*
 * A Callback whose success recreates the SettingActivity it was built with, rebuilding that
 * screen.
 */
package callback;

import com.fongmi.android.tv.ui.activity.SettingActivity;

public final class SettingCallback extends Callback {

    public final SettingActivity setting;

    public SettingCallback(SettingActivity setting) {
        this.setting = setting;
    }

    public void success() {
        setting.recreate();
    }
}
