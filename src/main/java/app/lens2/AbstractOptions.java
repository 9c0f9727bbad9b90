/*
 * Abstract base with two empty constructors, one of which takes an AbstractOptions3.
 */
package app.lens2;

public abstract class AbstractOptions {

    public AbstractOptions(final AbstractOptions3 options) {
    }

    public AbstractOptions() {
    }
}
