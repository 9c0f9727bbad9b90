package events;

/**
 * Where analytics events are handed on to; FirebaseAnalyticsEvents and the render session each
 * hold one.
 */
public interface EventSink {
}
