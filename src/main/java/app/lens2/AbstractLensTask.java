/*
 * Abstract Transformer6 base whose constructor always passes null to the superclass constructor.
 */
package app.lens2;

public abstract class AbstractLensTask extends Transformer6 {

    public AbstractLensTask(final AbstractOptions3 options) {
        super(null);
    }
}
