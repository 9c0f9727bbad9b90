/*
 * Stateless singleton ViewModelBase built through the superclass with a null argument.
 */
package app.lens2;

public final class EmptyPresenter extends ViewModelBase {
    public static final EmptyPresenter INSTANCE = new EmptyPresenter();

    public EmptyPresenter() {
        super(null);
    }
}
