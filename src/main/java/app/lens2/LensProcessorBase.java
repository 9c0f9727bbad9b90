package app.lens2;

/**
 * Abstract base with no state. Both constructors do nothing.
 */
public abstract class LensProcessorBase {

    public LensProcessorBase(ConstructorMarker marker) {
    }

    public LensProcessorBase() {
    }

}
