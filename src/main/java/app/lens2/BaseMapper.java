/*
 * Abstract ValueMapper from ViewInsets to BaseMapper with two empty constructors and no fields.
 */
package app.lens2;

public abstract class BaseMapper implements ValueMapper<ViewInsets, BaseMapper> {

    public BaseMapper() {
    }

    public BaseMapper(AbstractOptions3 options) {
    }
}
