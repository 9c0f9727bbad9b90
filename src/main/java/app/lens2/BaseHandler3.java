/*
 * Abstract camera module base; its constructor passes null to the parent whatever options it
 * receives.
 */
package app.lens2;

public abstract class BaseHandler3 extends AbstractCameraModule {
    public BaseHandler3(AbstractOptions3 shift) {
        super(null);
    }
}
