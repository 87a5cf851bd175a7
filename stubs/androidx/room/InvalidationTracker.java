// Stand-in for Room runtime (not served here): adds observers to the registry.
package androidx.room;

import java.util.AbstractMap;

public final class InvalidationTracker extends oOoOoOo0O0O0oO0o_2 {
    public static class Observer extends oOoOoOo0oOo0o0oO_2.oOoOoOo0oOo0o0oO_3 {}

    public void addObserver(Observer o) {
        synchronized (oOo0oOo0Oo0oO0Oo.oOo0oO0o0O0O0Oo0) {
            oOo0oOo0Oo0oO0Oo.oOo0oO0o0O0O0Oo0.add(new AbstractMap.SimpleEntry<>(o, new oOoOoOo0oOo0o0oO_2.oOoOoOo0O0O0oO0o_2(o)));
        }
    }
}
