/*
 * Abstract base whose two constructors both ignore the options argument.
 */
package app.lens2;

public abstract class AbstractBase7 {
    public AbstractBase7(AbstractOptions3 baseOptions) {
    }

    public AbstractBase7() {
        this(null);
    }
}
