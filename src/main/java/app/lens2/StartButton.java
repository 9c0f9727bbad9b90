/*
 * A UiElement for the start button, built with value 1, whose text form is "StartButton".
 */
package app.lens2;

public final class StartButton extends UiElement {
    public static final StartButton INSTANCE = new StartButton();

    public StartButton() {
        super(1);
    }

    @Override
    public String toString() {
        return "StartButton";
    }
}
