/*
 * Activity owning a SiteViewModel for searches and an ArrayAdapter of Vod rows built in onCreate
 * with the platform's one-line list layout; the search keyword comes from the launching Intent.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.model.SiteViewModel;

public final class CollectActivity extends Activity {

    public final SiteViewModel viewModel = new SiteViewModel();
    public ArrayAdapter<Vod> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
    }

    public String getKeyword() {
        // Returns null when the Intent carries no keyword extra.
        return getIntent().getStringExtra("keyword");
    }
}
