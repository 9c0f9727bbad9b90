/*
 * Abstract base with an options-taking constructor and a no-argument constructor, both with empty
 * bodies.
 */
package app.lens2;

public abstract class LensCallbackBase {
    public LensCallbackBase(AbstractOptions3 options) {
    }

    public LensCallbackBase() {
    }
}
