/*
 * A value consumer of request bindings that also exposes an observable of lens selectors.
 */
package app.lens2;

public interface LensProvider extends ValueConsumer<AbstractRequestBinding> {
    Observable<BaseSelector> getLenses();
}
