/*
 * A singleton lifecycle state that passes null to its base and prints as Hidden.
 */
package app.lens2;

public final class HiddenState6 extends AbstractLifecycleBase2 {
    public static final HiddenState6 INSTANCE = new HiddenState6();

    public HiddenState6() {
        super(null);
    }

    @Override
    public String toString() {
        return "Hidden";
    }
}
