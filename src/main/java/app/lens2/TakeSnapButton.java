/*
 * Singleton UI element built with 1 passed to UiElement; toString returns its fixed name.
 */
package app.lens2;

public final class TakeSnapButton extends UiElement {
    public static final TakeSnapButton INSTANCE = new TakeSnapButton();

    public TakeSnapButton() {
        super(1);
    }

    @Override
    public String toString() {
        return "TakeSnapButton";
    }
}
