/*
 * Abstract ComponentHolder fixed to LazyBinder and BindingContext, with itself as the third type
 * argument.
 */
package app.lens2;

public abstract class StoreBase extends ComponentHolder<LazyBinder, BindingContext, StoreBase> {
}
