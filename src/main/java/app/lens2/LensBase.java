/*
 * An abstract base whose options constructor ignores its argument and calls the empty one.
 */
package app.lens2;

public abstract class LensBase {
    public LensBase(AbstractOptions3 options3) {
        this();
    }

    public LensBase() {
    }
}
