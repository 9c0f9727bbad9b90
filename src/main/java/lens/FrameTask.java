package lens;

import app.lens2.DeferredForwarder;
import app.lens2.Metadata;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener.RpcProgress;

// The task a DeferredForwarder queues for a close: hands its delegate the status, progress and trailers.
public final class FrameTask implements Runnable {
    public final DeferredForwarder forwarder;
    public final Status status;
    public final RpcProgress progress;
    public final Metadata metadata;

    public FrameTask(DeferredForwarder forwarder, Status status, RpcProgress progress, Metadata metadata) {
        this.forwarder = forwarder;
        this.status = status;
        this.progress = progress;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        this.forwarder.delegate.onFrame(this.status, this.progress, this.metadata);
    }
}
