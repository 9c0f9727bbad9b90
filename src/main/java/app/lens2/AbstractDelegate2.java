/*
 * Abstract Transformer6 subclass whose constructor ignores its options and passes null upward.
 */
package app.lens2;

public abstract class AbstractDelegate2 extends Transformer6 {
    public AbstractDelegate2(AbstractOptions3 abstractOptions3) {
        super(null);
    }
}
