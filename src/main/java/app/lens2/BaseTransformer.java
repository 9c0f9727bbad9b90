/*
 * Abstract ComponentHolder that fixes its three type parameters, with itself as the last.
 */
package app.lens2;

public abstract class BaseTransformer extends ComponentHolder<ViewModelHolder2, ComponentType, BaseTransformer> {
}
