/*
 * Abstract CameraEventBase subclass; both constructors pass null upward and ignore the options
 * argument.
 */
package app.lens2;

public abstract class BaseEffect extends CameraEventBase {
    public BaseEffect(AbstractOptions3 abstractOptions3) {
        super(null);
    }

    public BaseEffect() {
        super(null);
    }
}
