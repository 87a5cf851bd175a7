/*
 * Wraps each handled event with this handler's source and the call's arguments in a QueuedEvent
 * and appends it to a queue the caller supplies, so the caller can drain and process events later.
 * The name is copied from the source once, at construction. Every flag method returns true.
 */
package app.events;

import java.util.Queue;

import app.core.EventHandler;
import app.core.EventSource;

public final class EventQueueHandler extends EventHandler {
    public EventSource source;
    public String name;
    public Queue<QueuedEvent> events;

    /**
     * @param source
     *            Source.
     * @param events
     *            Queued events.
     */
    public EventQueueHandler(EventSource source, Queue<QueuedEvent> events) {
        super(0);
        this.source = source;
        // A null source fails here, and later changes to source.name are not seen by getName.
        this.name = source.name;
        this.events = events;
    }

    /**
     * Queueing event handler.
     */
    @Override
    public final void handleEvent(Event event, Object[] args) {
        QueuedEvent qEvent = new QueuedEvent();
        qEvent.event = event;
        qEvent.source = source;
        qEvent.args = args;
        // The args array is stored as passed, not copied.
        events.add(qEvent);
    }

    /*
     * Flags and properties.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean acceptsArguments() {
        return true;
    }

    @Override
    public final boolean isBuffered() {
        return true;
    }

    @Override
    public final boolean isThreadSafe() {
        return true;
    }

    @Override
    public final boolean isAsynchronous() {
        return true;
    }
    
    @Override
    public final String getName() {
        return name;
    }
}
