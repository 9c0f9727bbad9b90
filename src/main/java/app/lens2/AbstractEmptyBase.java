/*
 * Empty abstract base; both constructors do nothing and ignore any options passed.
 */
package app.lens2;

public abstract class AbstractEmptyBase {

    public AbstractEmptyBase(AbstractOptions3 opts) {
    }

    public AbstractEmptyBase() {
    }

}
