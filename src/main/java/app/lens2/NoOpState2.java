/*
 * Stateless singleton variant of BaseWrapper3, built with a null base argument.
 */
package app.lens2;

public final class NoOpState2 extends BaseWrapper3 {
    public static final NoOpState2 INSTANCE = new NoOpState2();

    public NoOpState2() {
        super(null);
    }
}
