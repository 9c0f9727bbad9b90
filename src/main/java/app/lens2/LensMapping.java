/*
 * Marker subinterface that fixes Pipeline's type arguments to ObservableBase2 and BaseComponent2;
 * it adds no methods.
 */
package app.lens2;

public interface LensMapping extends Pipeline<ObservableBase2, BaseComponent2> {
}
