/*
 * Abstract base that fixes ComponentHolder's three type parameters, using ActionSourceBase itself
 * as the self type.
 */
package app.lens2;

public abstract class ActionSourceBase extends ComponentHolder<ObservableSource2, Placeholder10, ActionSourceBase> {
}
