/*
 * Abstract base whose constructor ignores its options argument and passes null upward.
 */
package app.lens2;

public abstract class BaseSession2 extends AbstractOptions2 {
    public BaseSession2(AbstractOptions3 options3) {
        super(null);
    }
}
