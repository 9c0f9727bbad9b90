package app.lens2;

public abstract class AbstractParams {
    /**
     * The marker overload does nothing beyond the no-argument constructor.
     */
    public AbstractParams(ConstructorMarker marker) {
    }

    public AbstractParams() {
    }
}
