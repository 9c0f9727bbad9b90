package app.lens2;

public abstract class AbstractLifecycleBase {
    public AbstractLifecycleBase() {
    }

    public AbstractLifecycleBase(ConstructorMarker marker) {
    }
}
