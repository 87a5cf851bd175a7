/*
 * Resolves ActivityThread internals once by reflection, at class load, and keeps them in static
 * fields that stay null where a lookup failed. The same static fields also hold a main-looper
 * Handler and a version check that passes only on API 26 and 27. LifecycleHook is an
 * ActivityLifecycleCallbacks that records whether one given Activity has started or been
 * destroyed, and it carries a token field that PostRunnable fills in. ReleaseRunnable unregisters
 * the hook again. Every reflective field may be null, so callers must check it before use.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;

public final class Hooks {

    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Must stay declared above the three method lookups, because their lambdas read it during
     * static init; if it is null, those lookups throw inside find and also end up null.
     */
    public static final Class<?> activityClass = find(() -> Class.forName("android.app.ActivityThread"));
    public static final Field tokenField = find(() -> Activity.class.getDeclaredField("mToken"));
    public static final Field instanceField = find(() -> Activity.class.getDeclaredField("mMainThread"));
    /**
     * Matches only this exact nine-parameter list of requestRelaunchActivity.
     */
    public static final Method dispatchMethod = find(() -> activityClass.getDeclaredMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class));
    /**
     * Typed Object, but holds the three-argument performStopActivity Method, or null.
     */
    public static final Object hookObject = find(() -> activityClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class, String.class));
    /**
     * Holds the two-argument performStopActivity overload, or null if it does not exist.
     */
    public static final Object callbackObject = find(() -> activityClass.getDeclaredMethod("performStopActivity", IBinder.class, boolean.class));

    // Null on any failure, so class init never throws.
    private static <T> T find(Callable<T> lookup) {
        try {
            T t = lookup.call();
            // A Class result is not an AccessibleObject and is returned unchanged; members are
            // made accessible here so later invoke and get calls can reach private members.
            if (t instanceof AccessibleObject) ((AccessibleObject) t).setAccessible(true);
            return t;
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isSupported() {
        // Uses exact equality, so it holds on API 26 and 27 and fails on every other level.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
    }

    public static final class LifecycleHook implements Application.ActivityLifecycleCallbacks {

        public final Activity activity;
        public Object token;
        /**
         * Each flag becomes true at the matching callback for the tracked activity and is never
         * reset here.
         */
        public boolean started, destroyed;

        public LifecycleHook(Activity activity) {
            this.activity = activity;
        }

        public void onActivityStarted(Activity a) {
            // Callbacks arrive for every activity in the app, so the identity check ignores all
            // others.
            if (a == activity) started = true;
        }

        public void onActivityDestroyed(Activity a) {
            if (a == activity) destroyed = true;
        }

        public void onActivityCreated(Activity a, Bundle b) {}
        public void onActivityResumed(Activity a) {}
        public void onActivityPaused(Activity a) {}
        public void onActivityStopped(Activity a) {}
        public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    }
}
