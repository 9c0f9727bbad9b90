package app.lens2;

// Moved out of RouteConsumer.java (stays on build/excluded.txt): accept's cases for kinds 6, 7 and
// the default kind (11). They cast to RouteSignal and RouteCommand, found nowhere in the tree
// (no member of them is shown). The original class header is kept below as it was; accept's switch holds
// the moved cases. Kind 9 (RouteEvent read as BaseBuilder) went back to RouteConsumer.java.
public final class RouteConsumer implements ValueConsumer {
    public final int kind;
    public final EventSink target;

    @Override // app.lens2.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 6:
            case 7:
                this.target.dispatch((RouteSignal) obj);
                return;
            default:
                this.target.dispatch((RouteCommand) obj);
                return;
        }
    }
}
