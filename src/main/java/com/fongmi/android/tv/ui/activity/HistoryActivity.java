/*
 * Activity that inflates its generated history binding in onCreate and uses the binding's root as
 * the content view; binding is null before onCreate.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import mtv.ys.az4x.tv238sd.databinding.ActivityHistoryBinding;

public final class HistoryActivity extends Activity {

    public ActivityHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }
}
