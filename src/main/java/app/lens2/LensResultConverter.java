/*
 * Abstract base whose subclasses produce ViewInsets through convert(); the options constructor
 * discards its argument.
 */
package app.lens2;

public abstract class LensResultConverter implements ValueMapper<ViewInsets, LensResultConverter> {
    public abstract ViewInsets convert();

    public LensResultConverter(AbstractOptions3 options) {

    }

    public LensResultConverter() {

    }
}
