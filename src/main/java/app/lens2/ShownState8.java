/*
 * Visibility state meaning shown, with one shared INSTANCE whose toString reads "Shown".
 */
package app.lens2;

public final class ShownState8 extends LensVisibilityState {
    public static final ShownState8 INSTANCE;

    static {
        INSTANCE = new ShownState8();
    }

    public ShownState8() {
        super(null);
    }

    @Override
    public String toString() {
        return "Shown";
    }
}
