/*
 * Abstract base whose constructor takes an options value but always hands null to its parent.
 */
package app.lens2;

public abstract class AbstractFlipState extends AbstractConfig {

    public AbstractFlipState(AbstractOptions3 actionOptions) {
        super(null);
    }
}
