/*
 * Abstract base for event handlers: each carries a fixed priority chosen at construction, and
 * subclasses supply the handling logic and answer the capability queries declared here.
 */
package app.core;

import app.events.Event;

public abstract class EventHandler {
    public final int priority;

    public EventHandler(int priority) {
        this.priority = priority;
    }

    public abstract void handleEvent(Event event, Object[] args);

    public abstract boolean isEnabled();
    public abstract boolean acceptsArguments();
    public abstract boolean isBuffered();
    public abstract boolean isThreadSafe();
    public abstract boolean isAsynchronous();
    public abstract String getName();
}
