/*
 * Abstract base for view-inset value mappers; neither constructor stores anything it is given.
 */
package app.lens2;

public abstract class AbstractViewInsetsMapper implements ValueMapper<ViewInsets, AbstractViewInsetsMapper> {

    public AbstractViewInsetsMapper() {
    }

    public AbstractViewInsetsMapper(AbstractOptions3 optionalDaggerComponent) {
    }
}
