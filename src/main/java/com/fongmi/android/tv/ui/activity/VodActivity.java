/*
 * Activity that records the last clicked Class as its type and carries a busy flag.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

public final class VodActivity extends Activity {

    public boolean busy;
    public com.fongmi.android.tv.bean.Class type;

    public void onItemClick(com.fongmi.android.tv.bean.Class type) {
        this.type = type;
    }
}
