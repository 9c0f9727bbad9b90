package app.lens2;

/**
 * Abstract base with no state. Both constructors do nothing.
 */
public abstract class ActionBase {

    public ActionBase(ConstructorMarker marker) {
    }

    public ActionBase() {
    }

}
