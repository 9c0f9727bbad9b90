/*
 * Abstract dispatcher base; its constructor discards the options and passes null to the
 * superclass.
 */
package app.lens2;

public abstract class BaseDispatcher extends AbstractLensModule {
    public BaseDispatcher(AbstractOptions3 options) {
        super(null);
    }
}
