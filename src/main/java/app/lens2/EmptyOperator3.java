/*
 * Stateless LensState singleton shared through INSTANCE; its superclass gets null.
 */
package app.lens2;

public final class EmptyOperator3 extends LensState {
    public static final EmptyOperator3 INSTANCE = new EmptyOperator3();

    public EmptyOperator3() {
        super(null);
    }
}
