/*
 * Singleton lifecycle state built with a null base argument and printed as "Shown".
 */
package app.lens2;

public final class ShownState3 extends AbstractLifecycleBase2 {
    public static final ShownState3 INSTANCE = new ShownState3();

    public ShownState3() {
        super(null);
    }

    @Override
    public String toString() {
        return "Shown";
    }
}
