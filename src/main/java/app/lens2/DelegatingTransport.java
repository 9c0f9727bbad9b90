package app.lens2;

import com.google.common.base.Preconditions;

import io.grpc.Status;

import io.grpc.internal.ClientStreamListener.RpcProgress;

// Mode 0 fails every new stream with the given status; mode 1 passes calls on to the wrapped transport.
public class DelegatingTransport implements TaskRunner {
    /**
     * In mode 0, delegate holds a Status and options an f9_2. In mode 1, delegate is a
     * TaskRunner and options a CallExtension.
     */
    public final int mode;
    public final Object delegate;
    public final Object options;

    @Override
    public io.grpc.InternalLogId getLogId() {
        switch (this.mode) {
            case 0:
                // A transport that only fails has no source to report.
                throw new UnsupportedOperationException("Not a real transport");
            default:
                return ((TaskRunner) this.delegate).getLogId();
        }
    }

    @Override
    public RecorderCallback createCall(io.grpc.MethodDescriptor<?, ?> method, Metadata headers, io.grpc.CallOptions callOptions) {
        switch (this.mode) {
            case 0:
                return new ErrorStatusTask(((Status) this.delegate), (RpcProgress) this.options);
            default:
                // The stored extension is added to each call's settings before the call is passed
                // on.
                return ((TaskRunner) this.delegate).createCall(method, headers, callOptions.withStreamTracerFactory(((io.grpc.ClientStreamTracer.Factory) this.options)));
        }
    }

    // TaskRunner's ping and stats, missing from the first commit's copy: mode 0 fails every ping
    // with its status and has no stats; mode 1 passes both on to the wrapped transport.
    @Override
    public void schedule(final io.grpc.internal.ClientTransport.PingCallback work, java.util.concurrent.Executor executor) {
        switch (this.mode) {
            case 0:
                final Status status = (Status) this.delegate;
                executor.execute(() -> work.onFailure(status.asException()));
                return;
            default:
                ((TaskRunner) this.delegate).schedule(work, executor);
        }
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<io.grpc.InternalChannelz.SocketStats> getStats() {
        switch (this.mode) {
            case 0:
                com.google.common.util.concurrent.SettableFuture<io.grpc.InternalChannelz.SocketStats> stats = com.google.common.util.concurrent.SettableFuture.create();
                stats.set(null);
                return stats;
            default:
                return ((TaskRunner) this.delegate).getStats();
        }
    }

    public DelegatingTransport(Status status, RpcProgress clientStreamTracers) {
        this.mode = 0;
        // Mode 0 exists only to fail streams, so an OK status is rejected.
        Preconditions.checkArgument(!status.isOk(), "error must not be OK");
        this.delegate = status;
        this.options = clientStreamTracers;
    }

    public DelegatingTransport(TaskRunner delegateTransport, io.grpc.ClientStreamTracer.Factory callOptions) {
        this.mode = 1;
        this.delegate = delegateTransport;
        this.options = callOptions;
    }
}
