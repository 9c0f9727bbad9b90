/*
 * Abstract base; the options constructor ignores its argument and delegates.
 */
package app.lens2;

public abstract class OptionsBase {

    public OptionsBase(AbstractOptions3 actionOptions) {
        this();
    }

    public OptionsBase() {
    }
}
