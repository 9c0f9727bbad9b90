/*
 * An abstract base with no state. Both constructors are empty, and the options argument is
 * ignored.
 */
package app.lens2;

public abstract class LensSourceBase {
    public LensSourceBase(AbstractOptions3 config) {
    }

    public LensSourceBase() {
    }
}
