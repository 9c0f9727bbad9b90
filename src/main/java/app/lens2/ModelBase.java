/*
 * Abstract base whose two constructors both ignore arguments and keep no state.
 */
package app.lens2;

public abstract class ModelBase {

    public ModelBase(AbstractOptions3 slomoOptions) {
    }

    public ModelBase() {}
}
