/*
 * Shared instance with a ready flag that init sets and nothing clears.
 */
package core;

public final class Singleton {

    public boolean ready;

    public void init() {
        ready = true;
    }

    public static final class InstanceHolder {
        public static final Singleton instance = new Singleton();
    }
}
