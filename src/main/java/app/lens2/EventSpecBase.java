package app.lens2;

/**
 * {@link EventSpecBase} passes its own type as the last type argument of its base class.
 */
public abstract class EventSpecBase extends ComponentHolder<LensFeatureStore, EventTag, EventSpecBase> {


}
