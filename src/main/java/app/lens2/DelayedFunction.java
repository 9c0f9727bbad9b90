/*
 * Maps upstream values for the outputs source, and the kind fixed at construction chooses the
 * mapping: kind 0 ignores the loaded state and returns the source's memory signal, while any other
 * kind turns a delay in seconds into a timer.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class DelayedFunction implements IoFunction {
    public final int kind;
    public final OutputsSource2 source;

    public DelayedFunction(OutputsSource2 outputsSource2, int i) {
        this.kind = i;
        this.source = outputsSource2;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0: {
                OutputsSource2 outputs = this.source;
                LoadedState loadedState = (LoadedState) obj;
                Intrinsics.checkNotNullParameter(outputs, "");
                Intrinsics.checkNotNullParameter(loadedState, "");
                return outputs.memorySignal;
            }
            default: {
                OutputsSource2 outputs = this.source;
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(outputs, "");
                Intrinsics.checkNotNullParameter(l, "delaySeconds");
                // The timer runs on the sink's scheduler; for example 3 emits once after three
                // seconds, and the value is then mapped through KIND_9.
                return Observable.timer(l, TimeUnit.SECONDS, outputs.sink.scheduler()).map(LensFilterOperator.KIND_9);
            }
        }
    }
}
