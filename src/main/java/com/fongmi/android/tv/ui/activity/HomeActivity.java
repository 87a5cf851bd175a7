/*
 * Home screen activity: onCreate inflates the home binding and shows its root, and getBinding
 * hands that binding to other code, returning null if called before onCreate.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import mtv.ys.az4x.tv238sd.databinding.ActivityHomeBinding;

public final class HomeActivity extends Activity {

    private ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }

    public ActivityHomeBinding getBinding() {
        return binding;
    }
}
