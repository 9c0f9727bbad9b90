/*
 * Supplier that builds one of three observables from a shared LensEventsHub, chosen by the kind
 * passed to the constructor. getValue2 simply calls createObservable, so each request builds a
 * fresh chain. Kind 0 composes lens core events with session events, and kind 1 combines two
 * streams that both start from false. Any other kind builds on an empty delegate and
 * EmptyState3.EMPTY.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ObservableFactory extends RenderableLambda implements ValueSupplier4 {
    public final LensEventsHub dependencies;
    public final int kind;

    public ObservableFactory(LensEventsHub dependencies, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
        super(0);
    }

    public final Observable createObservable() {
        switch(this.kind) {
            case 0:
                // lensCoreProvider is read twice: once for events through
                // SwitchMapper.LENS_CORE_EVENTS and once for state through
                // SwitchableFunction.LENS_CORE_STATE. The events chain is handed into
                // CallbackDispatcher rather than used directly. The result is joined with
                // sessionEvents through Observable.B before u0 and E0 are applied.
                Observable coreEvents = this.dependencies.lensCoreProvider.x0(SwitchMapper.LENS_CORE_EVENTS).x0(new EventMapper(this.dependencies, 0));
                Observable coreStateEvents = this.dependencies.lensCoreProvider.x0(SwitchableFunction.LENS_CORE_STATE).z(MultiKindOperator.CORE_FILTER).x0(new CallbackDispatcher(this.dependencies, coreEvents));
                Observable mergedEvents = Observable.B(coreStateEvents, this.dependencies.sessionEvents.x0(new EventMapper(this.dependencies, 1)));
                Observable valueObservable = mergedEvents.u0().E0();
                return valueObservable;
            case 1:
                CombineLatestFactory combiner = CombineLatestFactory.INSTANCE;
                // Each requireNonNull over a cast policy throws ClassCastException if policy is
                // some other type, and NullPointerException if it is null.
                Objects.requireNonNull((DefaultPolicy) this.dependencies.policy);
                Boolean falseValue = Boolean.FALSE;
                Observable defaultState = Observable.just(falseValue);
                Objects.requireNonNull((DefaultPolicy) this.dependencies.policy);
                Observable isAvatarWebBuilderEnabled = new ObservableSourceWrapper<>(falseValue).toObservable();
                Intrinsics.checkNotNullExpressionValue(isAvatarWebBuilderEnabled, "bitmojiLensInteractor.isAvatarWebBuilderEnabled().toObservable()");
                Observable bitmojiLensProperty = combiner.combine(defaultState, isAvatarWebBuilderEnabled).r0(MultiKindOperator.RESULT_MAPPER);
                return bitmojiLensProperty;
            default:
                // Every kind other than 0 and 1 takes this branch.
                Objects.requireNonNull((DefaultPolicy) this.dependencies.policy);
                Observable lensStateObservable = new ObservableAdapter2<>(NoOpWriter.INSTANCE, new ScalarSingle<>(EmptyDelegate.INSTANCE))
                        .t0(new EventMapper(this.dependencies, 2))
                        .f0(new ScalarSingle<>(EmptyState3.EMPTY));
                return lensStateObservable;
        }
    }

    @Override
    public Object getValue2() {
        return createObservable();
    }
}
