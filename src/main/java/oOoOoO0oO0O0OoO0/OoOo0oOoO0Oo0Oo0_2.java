package oOoOoO0oO0O0OoO0;

public final class OoOo0oOoO0Oo0Oo0_2 {}
