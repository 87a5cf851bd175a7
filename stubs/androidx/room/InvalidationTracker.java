// Stand-in for Room runtime (not served here): the tracker, its observers and the registry they are added to.
package androidx.room;

import java.util.AbstractMap;

public final class InvalidationTracker {
    public final ObserverMap observerMap = new ObserverMap();

    public static class Observer {
        public String[] tables;
    }

    public static final class RemoteObserver extends Observer {}

    public static final class ObserverWrapper {
        public final Observer observer;

        public ObserverWrapper(Observer observer) {
            this.observer = observer;
        }

        public void notifyByTableNames(String[] tables) {
            observer.tables = tables;
        }
    }

    /**
     * In this stub every call adds an entry, repeats included, because each wrapper is new,
     * whereas Room keeps one entry per observer.
     */
    public void addObserver(Observer o) {
        synchronized (observerMap.entries) {
            observerMap.entries.add(new AbstractMap.SimpleEntry<>(o, new ObserverWrapper(o)));
        }
    }
}
