/*
 * Null and initialization checks: requireParameter throws NullPointerException naming the null
 * parameter, and throwUninitialized always throws IllegalStateException naming the property.
 */
package intrinsics;

public final class Checks {
    public static void requireParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
