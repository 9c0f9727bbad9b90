/*
 * Abstract event type that adds nothing to AbstractEvent.
 */
package app.lens2;

public abstract class BaseEvent extends AbstractEvent {
}
