/*
 * Value supplier whose kind picks between a timed observable over a TimedInputSource's inputs and
 * an EventConsumer wrapping that source.
 */
package app.lens2;

import java.util.Objects;

public final class ProviderFactory3 extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    public final TimedInputSource source;

    public ProviderFactory3(TimedInputSource source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0 -> {
                Relay<Object> relay = this.source.inputs;
                // A missing inputs relay throws NullPointerException before the timeout, unit and
                // scheduler are applied.
                Objects.requireNonNull(relay);
                ObservableWrapper5 wrapper = new ObservableWrapper5<>(relay);
                return wrapper.timed(this.source.timeout, this.source.unit, this.source.scheduler);
            }
            default -> {
                return new EventConsumer(this.source);
            }
        }
    }
}
