/*
 * check throws NullPointerException when given null and otherwise does nothing.
 */
package guard;

import java.util.Objects;

public final class Guard {
    public static void check(Object value) {
        Objects.requireNonNull(value);
    }
}
