package oOoOoO0oO0O0OoO0;

import OoO0oOo0OoOoOoO0.OoOo0OoO0OoO0oO0_2;

public final class oOoOoOo0oOo0o0oO_2 {
    public OoOo0OoO0OoO0oO0_2 value;

    public void oOoOoO0oOo0oO0O0(OoOo0OoO0OoO0oO0_2 value) {
        this.value = value;
    }
}
