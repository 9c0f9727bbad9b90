/*
 * Abstract base class whose two constructors do nothing, with or without options.
 */
package app.lens2;

public abstract class AbstractLensBase2 {

    public AbstractLensBase2() {
    }

    public AbstractLensBase2(AbstractOptions3 abstractOptions) {

    }
}
