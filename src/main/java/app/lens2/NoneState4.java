/*
 * Stateless ResultBase2 singleton, shared through INSTANCE and built with a null base argument.
 */
package app.lens2;

public final class NoneState4 extends ResultBase2 {
    public static final NoneState4 INSTANCE;

    static {
        INSTANCE = new NoneState4();
    }

    public NoneState4() {
        super(null);
    }
}
