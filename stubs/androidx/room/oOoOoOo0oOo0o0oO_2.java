// Stand-in for Room runtime (not served here): the observer registry.
package androidx.room;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class oOoOoOo0oOo0o0oO_2 {
    public final Set<Map.Entry<oOoOoOo0oOo0o0oO_3, oOoOoOo0O0O0oO0o_2>> oOo0oO0o0O0O0Oo0 = new LinkedHashSet<>();

    public static class oOoOoOo0oOo0o0oO_3 {
        public String[] tables;
    }

    public static final class oOoOoOo0O0O0oO0o_2 {
        public final oOoOoOo0oOo0o0oO_3 observer;

        public oOoOoOo0O0O0oO0o_2(oOoOoOo0oOo0o0oO_3 observer) {
            this.observer = observer;
        }

        public void oOo0oOo0Oo0oO0Oo(String[] tables) {
            observer.tables = tables;
        }
    }
}
