/*
 * Singleton UiElement, built with 1, whose toString returns its fixed class name.
 */
package app.lens2;

public final class ToggleCameraButton extends UiElement {

    public final static ToggleCameraButton INSTANCE = new ToggleCameraButton();

    public ToggleCameraButton() {
        super(1);
    }

    @Override
    public String toString() {
        return "ToggleCameraButton";
    }
}
