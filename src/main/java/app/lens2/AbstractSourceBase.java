/*
 * Abstract base class with an empty constructor and an empty constructor taking a marker.
 */
package app.lens2;

public abstract class AbstractSourceBase {

    public AbstractSourceBase(final AbstractOptions3 marker) {
    }

    public AbstractSourceBase() {
    }

}
