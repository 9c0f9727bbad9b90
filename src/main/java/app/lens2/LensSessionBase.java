/*
 * Abstract type that only fixes ComponentHolder's three type parameters, with itself as the third.
 */
package app.lens2;

public abstract class LensSessionBase extends ComponentHolder<ViewModelBase2, MarkerInterface, LensSessionBase> {
}
