/*
 * Application subclass that publishes itself in a static field and owns one shared Gson; post
 * queues a Runnable on the main thread.
 */
package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

public final class App extends Application {
    public static App instance;
    public Gson gson;

    @Override
    public void onCreate() {
        super.onCreate();
        // App.instance and gson stay null until this runs, so code using them must run after
        // onCreate.
        instance = this;
        gson = new Gson();
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
