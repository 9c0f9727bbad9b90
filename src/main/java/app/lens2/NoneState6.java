/*
 * Single shared instance of AbstractTypedBase, built with the base constructor argument zero.
 */
package app.lens2;

public final class NoneState6 extends AbstractTypedBase {
    public static final NoneState6 INSTANCE = new NoneState6();

    public NoneState6() {
        super(0);
    }
}
