/*
 * Shared singleton LensEvent, created once at class load with null passed to LensEvent.
 */
package app.lens2;

public final class EmptyEvent extends LensEvent {
    public static final EmptyEvent INSTANCE;

    static {
        EmptyEvent emptyEvent = new EmptyEvent();
        INSTANCE = emptyEvent;
    }

    public EmptyEvent() {
        super(null);
    }
}
