/*
 * Collects Callbacks and posts each one's success to the main thread once start has run; a
 * callback attached after start is posted at once, one attached before waits for start. One shared
 * instance lives in InstanceHolder.
 */
package core;

import com.fongmi.android.tv.App;

import java.util.ArrayList;
import java.util.List;

import callback.Callback;

public final class Holder {

    public boolean started;
    public final List<Callback> callbacks = new ArrayList<>();

    public void start() {
        started = true;
        // Calling start again posts every stored callback a second time.
        for (Callback c : callbacks) App.post(c::success);
    }

    public void attach(Callback c) {
        callbacks.add(c);
        if (started) App.post(c::success);
    }

    public static final class InstanceHolder {
        public static final Holder instance = new Holder();
    }
}
