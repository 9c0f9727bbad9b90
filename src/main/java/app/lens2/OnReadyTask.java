/*
 * Deferred task, run on the stream's executor, that calls the stream's ready handler unless the
 * stream has already recorded an error.
 */
package app.lens2;

import java.util.Objects;

public final class OnReadyTask extends DeferredTask {
    public final CallStream.StreamListener stream;

    public OnReadyTask(CallStream.StreamListener streamListener) {
        super(streamListener.outer.executor);
        this.stream = streamListener;
    }

    @Override
    public void execute() {
        PerfMarkWrapper adapter = this.stream.outer.adapter;
        Objects.requireNonNull(PerfMarkBootstrap.impl);
        try {
            if (this.stream.error == null) {
                try {
                    this.stream.readyHandler.onReady();
                } catch (Throwable th) {
                    CallStream.StreamListener streamListener = this.stream;
                    StreamStatus status = StreamStatus.GENERIC_ERROR.withCause(th);
                    CallStream.StreamListener.fail(streamListener, status.withDescription("Failed to call onReady."));
                }
            }
        } finally {
            PerfMarkWrapper adapterAfter = this.stream.outer.adapter;
            Objects.requireNonNull(PerfMarkBootstrap.impl);
        }
    }
}
