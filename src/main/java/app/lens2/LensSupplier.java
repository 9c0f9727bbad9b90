/*
 * Supplies one of two streams from an OutputsRegistry, chosen by kind: 0 builds a processed source
 * stream, and any other value wraps the event relay.
 */
package app.lens2;

import java.util.Objects;

public final class LensSupplier extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    public final OutputsRegistry source;

    @Override
    public Object getValue2() {
        switch (kind) {
            case 0: {
                // Each call builds a new chain. replay().autoConnect() subscribes upstream on the
                // first subscriber and replays every earlier item to later subscribers.
                return source.sourceRelay
                        .observeOn(source.qualifiedSchedulers.scheduler())
                        .flatMap(new FlowLambda(source))
                        .replay()
                        .autoConnect();
            }
            default: {
                Relay y = source.eventRelay;
                Objects.requireNonNull(y);
                return new ObservableSourceWrapper<>(y);
            }
        }
    }

    public LensSupplier(OutputsRegistry outputsRegistry, int kind) {
        super(0);
        this.kind = kind;
        switch (kind) {
            default:
                this.source = outputsRegistry;
                return;
            case 1:
                this.source = outputsRegistry;
                return;
        }
    }
}
