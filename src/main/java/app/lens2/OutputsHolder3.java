/*
 * Keeps two input observables and a serialized relay. It builds its outputs lazily through
 * OutputsSupplier, one supplier for kind 1 outputs and one for kind 0 extras, and exposes the
 * relay to producers as a ValueConsumer.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class OutputsHolder3 implements OutputsSource {
    public final ValueHolder4 extrasLazy;
    public final Observable<LensBaseState> extras;
    public final Observable<ServiceProvider2> inputs;
    public final Relay<AbstractBase> stream;
    public final ValueHolder4 outputsLazy;

    public OutputsHolder3(final Observable<ServiceProvider2> observable, final Observable<LensBaseState> extras) {
        this.inputs = observable;
        this.extras = extras;
        this.stream = new RelaySource<AbstractBase>().serialized();
        // Kotlin's default lazy is synchronized, so each supplier runs at most once, on the first
        // getValue.
        this.outputsLazy = LazyKt.lazy(new OutputsSupplier(this, 1));
        this.extrasLazy = LazyKt.lazy(new OutputsSupplier(this, 0));
    }

    @Override
    public Observable<BaseTransport> getOutputs() {
        // The first call builds the outputs, and later calls return the same object. A null value
        // fails checkNotNullExpressionValue.
        final Object value = this.outputsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable<BaseTransport>) value;
    }

    @Override
    public ValueConsumer<AbstractBase> asStream() {
        final Relay<AbstractBase> stream = this.stream;
        // Each call wraps the same relay in a new SwitchingConsumer2 of kind 24, so every returned
        // consumer feeds one stream.
        return new SwitchingConsumer2(stream, 24);
    }
}
