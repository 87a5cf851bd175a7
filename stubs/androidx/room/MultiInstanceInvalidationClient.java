// Stand-in for Room runtime (not served here): the client's service, id and observer.
package androidx.room;

import android.content.Context;

public final class MultiInstanceInvalidationClient {
    public MultiInstanceInvalidationService service;
    public int clientId;
    public final Context context;
    public final String name;
    public final InvalidationTracker tracker;
    public InvalidationTracker.Observer observer = new InvalidationTracker.RemoteObserver();

    /**
     * This stub only stores its arguments, whereas Room's client adds its observer and binds the
     * service.
     */
    public MultiInstanceInvalidationClient(Context context, String name, InvalidationTracker tracker) {
        this.context = context;
        this.name = name;
        this.tracker = tracker;
    }
}
