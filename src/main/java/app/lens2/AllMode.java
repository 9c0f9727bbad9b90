/*
 * UI element whose toString gives "All"; ALL is the shared instance.
 */
package app.lens2;

public final class AllMode extends UiElement {
    public static final AllMode ALL = new AllMode();

    public AllMode() {
        super(1);
    }

    @Override
    public String toString() {
        return "All";
    }
}
