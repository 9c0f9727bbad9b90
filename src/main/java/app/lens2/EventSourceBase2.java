/*
 * Abstract base whose subclasses supply getKitEventBase; neither constructor keeps any state.
 */
package app.lens2;

public abstract class EventSourceBase2 {
    public EventSourceBase2(LensId lensId) {}

    public EventSourceBase2() {}

    public abstract LensId getKitEventBase();
}
