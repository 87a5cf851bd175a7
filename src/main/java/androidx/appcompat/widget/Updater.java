/*
 * Extends UpdateChecker for one Activity; update starts a new thread that runs a DispatchRunnable
 * with this checker, the activity and the value 10.
 */
package androidx.appcompat.widget;

import android.app.Activity;

import app.dispatch.UpdateChecker;

public final class Updater extends UpdateChecker {

    public final Activity activity;

    public Updater(Activity activity) {
        this.activity = activity;
    }

    public void update() {
        new Thread(new app.dispatch.DispatchRunnable(this, activity, 10)).start();
    }
}
