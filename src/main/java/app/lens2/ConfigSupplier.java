/*
 * Supplies a value chosen by kind from the source's relay: kind 0 gives a SwitchingConsumer2 over
 * the relay, and every other kind gives an observable built from the relay's event stream.
 */
package app.lens2;

import java.util.List;

public final class ConfigSupplier extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    public final SourceOwner source;

    public ConfigSupplier(SourceOwner source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            default:
                // Other kinds take ShowState2 events and terminal-or-dismiss events from one relay
                // stream and combine four derived streams. Each item is mapped through
                // ALWAYS_TRUE, and take(1) keeps only the first.
                Observable observable = this.source.relay.asObservable().toObservable();
                Observable observable2 = observable.ofType(ShowState2.class);
                Observable observable3 = observable2.transform(LensFilterOperator.INSTANCE);
                Observable<Boolean> transform = observable.select(FunctionSelector.TERMINAL_OR_DISMISS).transform(ConverterRegistry.PAUSE_EVENT_TO_BOOL);
                List<Observable> fromSingleValue = Combiner.ReactiveUtilsKt.listOf(new Observable[]{observable3, transform, observable2.combineWith(new CallbackDispatcher(observable, this.source)), observable2.combineWith(new Mapper4(observable, 8))});
                return new SourceObservable2<>(fromSingleValue).mapAll(Functions.ALWAYS_TRUE).take(1).toObservable();
            case 0:
                return new SwitchingConsumer2(this.source.relay, 16);
        }
    }
}
