/*
 * Abstract base whose two constructors both pass null to BaseOptions5.
 */
package app.lens2;

public abstract class BaseSubscriber extends BaseOptions5 {
    public BaseSubscriber(AbstractOptions3 options) {
        super(null);
    }

    public BaseSubscriber() {
        super(null);
    }
}
