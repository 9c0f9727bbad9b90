/*
 * Empty state with one shared INSTANCE, built with a null superclass argument.
 */
package app.lens2;

public final class NoneState5 extends AbstractEmptyBase {
    public static final NoneState5 INSTANCE = new NoneState5();

    public NoneState5() {
        super(null);
    }
}
