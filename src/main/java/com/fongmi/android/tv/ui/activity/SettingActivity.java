/*
 * Settings screen that inflates its binding in onCreate and keeps the currently chosen Config,
 * Entry and Live; each setter replaces the stored value, and SettingCallback rebuilds this
 * activity through recreate.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;

import item.Entry;

import mtv.ys.az4x.tv238sd.databinding.ActivitySettingBinding;

public final class SettingActivity extends Activity {

    public ActivitySettingBinding binding;
    public Config config;
    public Entry entry;
    public Live live;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }

    /**
     * Only stores the value; nothing on screen is refreshed here.
     */
    public void setConfig(Config config) {
        this.config = config;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public void setLive(Live live) {
        this.live = live;
    }
}
