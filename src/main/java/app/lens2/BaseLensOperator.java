/*
 * Abstract mapper from view insets to a lens operator; both constructors do nothing.
 */
package app.lens2;

public abstract class BaseLensOperator implements ValueMapper<ViewInsets, BaseLensOperator> {

    public BaseLensOperator() {
    }

    public BaseLensOperator(AbstractOptions3 abstractOptions3) {
    }
}
