/*
 * Abstract mapper from ViewInsets to AbstractSpec values; neither constructor stores anything.
 */
package app.lens2;

public abstract class AbstractSpec implements ValueMapper<ViewInsets, AbstractSpec> {

    public AbstractSpec() {
    }

    public AbstractSpec(AbstractOptions3 options) {
    }
}
