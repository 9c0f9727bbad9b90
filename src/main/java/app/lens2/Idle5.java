/*
 * Stateless singleton, exposed as INSTANCE, passing 0 to its base constructor.
 */
package app.lens2;

public final class Idle5 extends ParameterBase {
    public static final Idle5 INSTANCE = new Idle5();

    public Idle5() {
        super(0);
    }
}
