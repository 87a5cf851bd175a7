package recreate;

/**
 * Runnable that, when run, copies its stored token into the token field of its LifecycleHook.
 */
public final class PostRunnable implements Runnable {

    public final Hooks.LifecycleHook hook;
    public final Object token;

    public PostRunnable(Hooks.LifecycleHook hook, Object token) {
        this.hook = hook;
        this.token = token;
    }

    public void run() {
        hook.token = token;
    }
}
