/*
 * Holds a final reference to one SettingActivity, given when constructed.
 */
package callback;

import com.fongmi.android.tv.ui.activity.SettingActivity;

public final class SettingHolder {

    public final SettingActivity setting;

    public SettingHolder(SettingActivity setting) {
        this.setting = setting;
    }
}
