/*
 * Abstract mapper from ViewInsets to another TransformBase; both constructors are empty and ignore
 * the options argument.
 */
package app.lens2;

public abstract class TransformBase implements ValueMapper<ViewInsets, TransformBase> {
    public TransformBase() {
    }

    public TransformBase(AbstractOptions3 abstractOptions3) {
    }
}
