/*
 * Routes one value to an EventDispatcher according to kind. Kind 0 maps a ConfigBase through
 * EventMapper.INSTANCE and emits the LensEvent2 on the dispatcher's eventSink. Any other kind
 * sends EmptyState10.INSTANCE to its signalConsumer unless the binding is a ScanEvent.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class DispatchConsumer implements ValueConsumer {
    public final int kind;
    public final EventDispatcher owner;

    public DispatchConsumer(EventDispatcher eventDispatcher, int i) {
        this.kind = i;
        this.owner = eventDispatcher;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                EventDispatcher eventDispatcher = this.owner;
                ConfigBase configBase = (ConfigBase) obj;
                Intrinsics.checkNotNullParameter(eventDispatcher, "");
                EventSink eventSink = eventDispatcher.eventSink;
                EventMapper eventMapper = EventMapper.INSTANCE;
                // A null event throws here instead of reaching the mapper.
                Intrinsics.checkNotNullExpressionValue(configBase, "event");
                eventSink.emit((LensEvent2) eventMapper.apply(configBase));
                return;
            default:
                EventDispatcher eventDispatcher2 = this.owner;
                AbstractBindingBase abstractBindingBase = (AbstractBindingBase) obj;
                Intrinsics.checkNotNullParameter(eventDispatcher2, "");
                // A null binding is not a ScanEvent, so it also triggers the signal.
                if (!(abstractBindingBase instanceof ScanEvent)) {
                    eventDispatcher2.signalConsumer.accept(EmptyState10.INSTANCE);
                    return;
                }
                return;
        }
    }
}
