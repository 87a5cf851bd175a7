/*
 * Search screen that inflates its binding, builds a HistoryAdapter of saved keywords with itself
 * as listener, and hides the history view when the keyword count is zero.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.dispatch.DispatchRunnable;
import app.dispatch.HistoryAdapter;

import mtv.ys.az4x.tv238sd.databinding.ActivitySearchBinding;

public final class SearchActivity extends Activity implements HistoryAdapter.Listener {

    public ActivitySearchBinding binding;
    public HistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Built after the binding exists, reading the saved keywords from preferences at this
        // point.
        historyAdapter = new HistoryAdapter(this);
    }

    public void onItemCountChanged(int count) {
        // Zero hides the view with GONE so it takes no layout space; any other count, such as 3,
        // shows it.
        binding.history.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    // Case 14 puts the keyword first in the history, keeps at most 8 and saves them.
    public void onItemClick(TextView view) {
        // Runs on the calling thread, unlike Updater, which starts its DispatchRunnable on a new
        // thread.
        new DispatchRunnable(this, view.getText().toString(), 14).run();
    }
}
