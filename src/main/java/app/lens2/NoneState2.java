/*
 * Data-free state; callers can reuse the shared INSTANCE instead of allocating.
 */
package app.lens2;

public final class NoneState2 extends AbstractHolder6 {
    public static final NoneState2 INSTANCE = new NoneState2();

    public NoneState2() {
        super(null);
    }
}
