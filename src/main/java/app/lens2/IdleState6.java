/*
 * A single shared instance with no state of its own.
 */
package app.lens2;

public final class IdleState6 extends BaseProvider2 {
    public static final IdleState6 INSTANCE = new IdleState6();

    public IdleState6() {
        super(null);
    }
}
