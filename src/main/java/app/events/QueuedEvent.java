package app.events;

import app.core.EventSource;

/**
 * Plain holder filled by EventQueueHandler.handleEvent; all fields are public and mutable.
 */
public final class QueuedEvent implements EventMarker {
    /**
     * Actual event.
     */
    public Event event;

    /**
     * Event source.
     */
    public EventSource source;

    /**
     * Arguments passed with the event.
     */
    public Object[] args;
}
