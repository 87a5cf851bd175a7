package app.events;

/**
 * Event marker interface.
 */
public interface EventMarker {
    // Marker interface.
}
