/*
 * Forwards each accepted value to one EventSink, casting it to the type its kind selects so the
 * matching dispatch overload is called. Kinds 0 to 5 and 8 to 10 are routed, and any other kind
 * makes accept throw IllegalStateException naming the kind.
 */
package app.lens2;

public final class RouteConsumer implements ValueConsumer {
    /**
     * Chooses the cast and overload in accept. It is fixed at construction, so one instance always
     * routes a single type.
     */
    public final int kind;
    public final EventSink target;

    @Override // app.lens2.ValueConsumer
    public final void accept(Object obj) {
        // The overload is chosen at compile time from the cast, so the value's class must match
        // the kind, or the cast throws ClassCastException before dispatch.
        switch (this.kind) {
            case 0:
                this.target.dispatch((EmptyDisposable2) obj);
                return;
            case 1:
                this.target.dispatch((EmptyFilter) obj);
                return;
            case 2:
                this.target.dispatch((AbstractProtoAdapter) obj);
                return;
            case 3:
                this.target.dispatch((StateBase) obj);
                return;
            case 4:
                this.target.dispatch((RemoteAssetAction) obj);
                return;
            case 5:
                this.target.dispatch((TriggeredEvent) obj);
                return;
            case 8:
                this.target.dispatch((AbstractHolder3) obj);
                return;
            case 9:
                this.target.dispatch((BaseBuilder) obj);
                return;
            case 10:
                this.target.dispatch((ActionTriggered) obj);
                return;
            default:
                // Kinds 6, 7 and 11 were moved with their lines to RouteConsumerCases.java: they cast to
                // RouteSignal and RouteCommand, found nowhere in the tree. Kind 9's RouteEvent is BaseBuilder.
                throw new IllegalStateException("RouteConsumer kind " + this.kind);
        }
    }

    public RouteConsumer(EventSink eventSink, int i) {
        this.kind = i;
        // Every branch, including the default, stores the same sink, so the kind affects only
        // accept.
        switch (i) {
            case 1:
                this.target = eventSink;
                return;
            case 2:
                this.target = eventSink;
                return;
            case 3:
                this.target = eventSink;
                return;
            case 4:
                this.target = eventSink;
                return;
            case 5:
                this.target = eventSink;
                return;
            case 6:
                this.target = eventSink;
                return;
            case 7:
                this.target = eventSink;
                return;
            case 8:
                this.target = eventSink;
                return;
            case 9:
                this.target = eventSink;
                return;
            case 10:
                this.target = eventSink;
                return;
            case 11:
                this.target = eventSink;
                return;
            default:
                this.target = eventSink;
                return;
        }
    }
}
