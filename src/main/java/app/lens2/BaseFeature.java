/*
 * Abstract AbstractFeature subclass whose constructor ignores its options and passes null upward.
 */
package app.lens2;

public abstract class BaseFeature extends AbstractFeature {
    public BaseFeature(AbstractOptions3 abstractOptions3) {
        super(null);
    }
}
