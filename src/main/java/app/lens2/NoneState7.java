/*
 * A StateVariant subclass whose shared INSTANCE callers can reuse.
 */
package app.lens2;

public final class NoneState7 extends StateVariant {
    public static final NoneState7 INSTANCE = new NoneState7();

    public NoneState7() {
        // Passes null to StateVariant's constructor.
        super(null);
    }
}
