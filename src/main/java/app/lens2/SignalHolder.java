/*
 * Consumer of ConfigBase2 values that also exposes a PlaceholderBase signal stream.
 */
package app.lens2;

public interface SignalHolder extends ValueConsumer<ConfigBase2> {
    Observable<PlaceholderBase> getSignal();
}
