/*
 * Abstract base whose constructor ignores its options argument and passes null to AbstractConfig4.
 */
package app.lens2;

public abstract class AbstractLensSource extends AbstractConfig4 {
    public AbstractLensSource(AbstractOptions3 abstractOptions) {
        super(null);
    }
}
