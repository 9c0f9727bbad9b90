/*
 * Singleton BaseHolder4 built with a null argument; it adds no members.
 */
package app.lens2;

public final class EmptyOperator2 extends BaseHolder4 {
    public static final EmptyOperator2 INSTANCE = new EmptyOperator2();

    public EmptyOperator2() {
        super(null);
    }
}
