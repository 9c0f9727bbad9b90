/*
 * Abstract base with two constructors; the options-taking one ignores its argument.
 */
package app.lens2;

public abstract class AbstractLensBase {
    public AbstractLensBase(AbstractOptions3 baseDeps) {
    }

    public AbstractLensBase() {
    }
}
