/*
 * A mutable holder for a single name string, which may be reassigned later.
 */
package app.core;

public final class EventSource {
    public String name;

    public EventSource(String name) {
        this.name = name;
    }
}
