/*
 * Playback detail screen: onCreate inflates the binding and creates a VodAdapter whose
 * VideoVodCallback writes clicked items back through setVod. Flag, Parse and Vod selections are
 * plain fields replaced by their setters, and scheduleUpdate defers a focus request on the list.
 */
package com.fongmi.android.tv.ui.activity;

import adapter.VodAdapter;

import android.app.Activity;
import android.os.Bundle;

import callback.VideoVodCallback;

import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Vod;

import mtv.ys.az4x.tv238sd.databinding.ActivityVideoBinding;

public final class VideoActivity extends Activity {

    public ActivityVideoBinding binding;
    public VodAdapter listAdapter;
    public boolean autoMode;
    public Flag flag;
    public Parse parse;
    public Vod vod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Built after the binding and wired back to this activity, so a click on an item updates
        // vod.
        listAdapter = new VodAdapter(new VideoVodCallback(this));
    }

    public void setFlag(Flag flag) {
        this.flag = flag;
    }

    public void setParse(Parse parse) {
        this.parse = parse;
    }

    public void setVod(Vod vod) {
        this.vod = vod;
    }

    /**
     * Posts requestFocus on the list view, so with a delay of 300 the list asks for focus about
     * 300 ms later on the UI thread; must run after onCreate, since binding is null before it.
     */
    public void scheduleUpdate(long delay) {
        binding.listView.postDelayed(binding.listView::requestFocus, delay);
    }
}
