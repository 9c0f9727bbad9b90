/*
 * Abstract base whose options-taking constructor ignores its argument and runs the no-argument
 * constructor.
 */
package app.lens2;

public abstract class AbstractFeature {

    public AbstractFeature(AbstractOptions3 builder) {
        this();
    }

    public AbstractFeature() {
    }
}
