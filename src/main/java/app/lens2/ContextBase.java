/*
 * Abstract LensCallbackBase subclass that passes either constructor, with or without options, to
 * its parent.
 */
package app.lens2;

public abstract class ContextBase extends LensCallbackBase {
    public ContextBase() {
    }

    public ContextBase(AbstractOptions3 options) {
        super(options);
    }
}
