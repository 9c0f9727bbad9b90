package app.lens2;

/**
 * Base class that passes a fixed {@code false} first flag to its parent.
 */
public abstract class AbstractFlagConfig extends TwoFlags {

    public AbstractFlagConfig(boolean y, AbstractOptions3 properties) {
        // The properties argument is not passed on. The parent always receives false, y and null.
        super(false, y, null);
    }
}
