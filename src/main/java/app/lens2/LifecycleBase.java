package app.lens2;

/** Base of the lifecycle use cases that a component hands out. */
public interface LifecycleBase {
}
