/*
 * Abstract ViewInsets mapper base whose constructors, with or without options, do no work.
 */
package app.lens2;

/**
 * @see ValueMapper
 */
public abstract class AbstractValueMapper implements ValueMapper<ViewInsets, AbstractValueMapper> {

    public AbstractValueMapper(AbstractOptions3 options) {
    }

    public AbstractValueMapper() {
    }
}
