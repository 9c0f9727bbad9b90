/*
 * Stateless singleton state; INSTANCE is shared and the superclass receives null.
 */
package app.lens2;

public final class ReadyState2 extends StateBase2 {
    public static final ReadyState2 INSTANCE = new ReadyState2();

    public ReadyState2() {
        super(null);
    }
}
