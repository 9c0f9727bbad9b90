/*
 * UI element singleton that passes 1 to UiElement and reports its class name from toString.
 */
package app.lens2;

public final class AttachmentButton extends UiElement {
    public static final AttachmentButton INSTANCE = new AttachmentButton();

    public AttachmentButton() {
        super(1);
    }

    @Override
    public String toString() {
        return "AttachmentButton";
    }
}
