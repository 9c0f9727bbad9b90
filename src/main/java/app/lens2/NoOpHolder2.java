/*
 * AbstractBase3 singleton constructed with a null argument.
 */
package app.lens2;

public final class NoOpHolder2 extends AbstractBase3 {

    public static final NoOpHolder2 INSTANCE = new NoOpHolder2();

    public NoOpHolder2() {
        super(null);
    }
}
