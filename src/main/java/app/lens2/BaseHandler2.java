/*
 * Abstract NullaryBase subclass whose constructor ignores its options and passes null upward.
 */
package app.lens2;

public abstract class BaseHandler2 extends NullaryBase {
    public BaseHandler2(AbstractOptions3 abstractOptions3) {
        super(null);
    }
}
