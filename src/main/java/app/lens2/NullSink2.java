/*
 * Shared INSTANCE that passes null to the LensEvent2 constructor.
 */
package app.lens2;

public final class NullSink2 extends LensEvent2 {
    public static final NullSink2 INSTANCE = new NullSink2();

    public NullSink2() {
        super(null);
    }
}
