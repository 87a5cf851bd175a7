// Stand-in for Room runtime (not served here): the observer registry.
package androidx.room;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ObserverMap {
    public final Set<Map.Entry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper>> entries = new LinkedHashSet<>();
}
