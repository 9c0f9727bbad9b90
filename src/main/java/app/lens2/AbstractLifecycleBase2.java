package app.lens2;

public abstract class AbstractLifecycleBase2 {
    public AbstractLifecycleBase2() {
    }

    public AbstractLifecycleBase2(ConstructorMarker marker) {
    }
}
