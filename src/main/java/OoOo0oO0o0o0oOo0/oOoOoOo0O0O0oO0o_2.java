package OoOo0oO0o0o0oOo0;

import guard.Guard;

public final class oOoOoOo0O0O0oO0o_2 {
    public static void oOo0oO0o0O0O0Oo0(Object value) {
        Guard.check(value);
    }
}
