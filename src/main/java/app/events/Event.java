/*
 * An empty event marker type with no state; instances carry no data.
 */
package app.events;

public final class Event {}
