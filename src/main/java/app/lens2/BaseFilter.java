/*
 * Abstract AbstractConfig3 subclass that is also Labeled2; its constructor ignores the options
 * passed in.
 */
package app.lens2;

public abstract class BaseFilter extends AbstractConfig3 implements Labeled2 {
    public BaseFilter(AbstractOptions3 options) {
        super(null);
    }
}
