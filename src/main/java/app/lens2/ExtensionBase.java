/*
 * Abstract base; the options constructor ignores its argument and delegates.
 */
package app.lens2;

public abstract class ExtensionBase {

    public ExtensionBase(AbstractOptions3 actionOptions) {
        this();
    }

    public ExtensionBase() {
    }
}
