package recreate;

import android.app.Application;

/**
 * Runnable that unregisters its LifecycleHook from the Application when run, after which the
 * hook's started and destroyed flags stop changing.
 */
public final class ReleaseRunnable implements Runnable {

    public final Application app;
    public final Hooks.LifecycleHook hook;

    public ReleaseRunnable(Application app, Hooks.LifecycleHook hook) {
        this.app = app;
        this.hook = hook;
    }

    public void run() {
        app.unregisterActivityLifecycleCallbacks(hook);
    }
}
