package app.lens2;

public interface Lifecycle extends LifecycleBase {
}
