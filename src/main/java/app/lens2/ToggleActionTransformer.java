package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import common.TimeWheelScroller;

public final class ToggleActionTransformer implements IoFunction {
    public final int mode;
    public final ItemStreamHolder host;

    public ToggleActionTransformer(ItemStreamHolder host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.mode) {
            case 0: {
                ItemStreamHolder host = this.host;
                ToggleAction action = (ToggleAction) value;
                Intrinsics.checkNotNullParameter(host, "");
                Intrinsics.checkNotNullParameter(action, "action");
                EmptyBehavior empty = EmptyBehavior.INSTANCE;
                return new SingleValueObservable<>(empty);
            }
            default: {
                ItemStreamHolder host = this.host;
                Boolean enabled = (Boolean) value;
                Intrinsics.checkNotNullParameter(host, "");
                Intrinsics.checkNotNullParameter(enabled, "enabled");
                Observable result;
                if (enabled) {
                    Observable stateObservable = host.relay.O(ToggleStateEvent.class).r0(MultiKindOperator.KIND_24);
                    Relay<SubjectItem> subject = host.subject;
                    RouteConsumer routeConsumer = new RouteConsumer(subject, 9);
                    ValueConsumer<Object> errorConsumer = Functions.EMPTY_CONSUMER;
                    Action action = Functions.EMPTY_ACTION;
                    Observable tracked = TimeWheelScroller.wrap(stateObservable.u(routeConsumer, errorConsumer, action, action));
                    Objects.requireNonNull(host.source);
                    Observable labelled = tracked.o0(new LabelMapper(""));
                    Objects.requireNonNull((DefaultToggleSource) host.source);
                    Writer writer = NoOpWriter.INSTANCE;
                    result = new WriterObservable<>(writer, labelled);
                } else {
                    EmptyBehavior empty = EmptyBehavior.INSTANCE;
                    result = new SingleValueObservable<>(empty);
                }
                return result;
            }
        }
    }
}
