package app.lens2;

/**
 * The camera control that a lens's UI request names (take-snap, start, attachment buttons, ...).
 */
public abstract class UiElement {

    public UiElement(int kind) {
    }
}
