/*
 * Function object whose apply2 behaviour is chosen by mode. Mode 0 maps any action to a single
 * EmptyBehavior value. Any other mode reads a Boolean. When the Boolean is true, it builds a
 * stream from the host's items with a RouteConsumer over the host's stateProxy relay, wrapped
 * together with NoOpWriter.INSTANCE. When the Boolean is false, it returns the same single
 * EmptyBehavior value.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ToggleActionTransformer implements IoFunction {
    public final int mode;
    public final ItemStreamHolder host;

    public ToggleActionTransformer(ItemStreamHolder host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object apply2(Object value) {
        switch (this.mode) {
            case 0: {
                ItemStreamHolder host = this.host;
                // The value must be an EmptyDisposable; it is null-checked but not otherwise read.
                EmptyDisposable action = (EmptyDisposable) value;
                Intrinsics.checkNotNullParameter(host, "");
                Intrinsics.checkNotNullParameter(action, "action");
                EmptyBehavior empty = EmptyBehavior.INSTANCE;
                return new ScalarSingle<>(empty);
            }
            default: {
                ItemStreamHolder host = this.host;
                // A null Boolean fails this null check before it is unboxed in the if.
                Boolean enabled = (Boolean) value;
                Intrinsics.checkNotNullParameter(host, "");
                Intrinsics.checkNotNullParameter(enabled, "enabled");
                Observable result;
                if (enabled) {
                    Observable stateObservable = host.items.O(NoOpState5.class).r0(MultiKindOperator.KIND_24);
                    Relay<BaseBuilder> subject = host.stateProxy;
                    RouteConsumer routeConsumer = new RouteConsumer(subject, 9);
                    ValueConsumer<Object> errorConsumer = Functions.EMPTY_CONSUMER;
                    Action action = Functions.EMPTY_ACTION;
                    Observable tracked = Observable.s0(stateObservable.u(routeConsumer, errorConsumer, action, action));
                    // host.processor must be non-null and castable to LensDisposer, or this branch
                    // throws.
                    Objects.requireNonNull(host.processor);
                    Observable labelled = tracked.o0(new ActivatedState2(""));
                    Objects.requireNonNull((LensDisposer) host.processor);
                    Completable writer = NoOpWriter.INSTANCE;
                    // The labelled stream is paired with NoOpWriter.INSTANCE as the adapter's
                    // completable part.
                    result = new ObservableAdapter2<>(writer, labelled);
                } else {
                    EmptyBehavior empty = EmptyBehavior.INSTANCE;
                    result = new ScalarSingle<>(empty);
                }
                return result;
            }
        }
    }
}
