package app.lens2;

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
                k42.j(eventDispatcher, "");
                EventSink eventSink = eventDispatcher.eventSink;
                EventMapper eventMapper = EventMapper.INSTANCE;
                k42.h(configBase, "event");
                eventSink.emit((LensEvent2) eventMapper.apply(configBase));
                return;
            default:
                EventDispatcher eventDispatcher2 = this.owner;
                AbstractBindingBase abstractBindingBase = (AbstractBindingBase) obj;
                k42.j(eventDispatcher2, "");
                if (!(abstractBindingBase instanceof ScanEvent)) {
                    eventDispatcher2.signalConsumer.accept(EmptyState10.INSTANCE);
                    return;
                }
                return;
        }
    }
}
