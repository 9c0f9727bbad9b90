package app.lens2;

public interface Lifecycle extends LifecycleBase {
    // LensOutputs4, its one implementation, overrides this; the decompiled callers cast to it.
    Observable<AbstractBase8> getOutputs();
}
