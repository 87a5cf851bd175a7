package OoO0oOo0OoOoOoO0;

public final class OoOo0OoO0OoO0oO0_2 {}
