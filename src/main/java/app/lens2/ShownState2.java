/*
 * Shared ExtensionBase singleton for the shown state, which prints as Shown.
 */
package app.lens2;

public final class ShownState2 extends ExtensionBase {
    public static final ShownState2 INSTANCE = new ShownState2();

    public ShownState2() {
        super(null);
    }

    public String toString() {
        return "Shown";
    }
}
