/*
 * Abstract base with no state and two empty constructors.
 */
package app.lens2;

public abstract class SessionBase {
    public SessionBase(AbstractOptions3 options) {
    }

    public SessionBase() {
    }
}
