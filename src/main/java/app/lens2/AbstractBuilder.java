/*
 * Abstract ValueMapper over ViewInsets; both constructors do nothing, including ignoring options.
 */
package app.lens2;

public abstract class AbstractBuilder implements ValueMapper<ViewInsets, AbstractBuilder> {
    public AbstractBuilder(AbstractOptions3 options) {
    }

    public AbstractBuilder() {
    }
}
