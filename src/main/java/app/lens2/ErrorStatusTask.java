package app.lens2;

// Missing from the first commit; DelegatingTransport (mode 0) and StreamCallbackHandler create it
// with (Status, RpcProgress): a stream that does nothing but fail, closing its listener with that
// status as soon as it is started.

import io.grpc.Status;
import io.grpc.internal.ClientStreamListener.RpcProgress;

public class ErrorStatusTask extends NoopCallback {
    public final Status error;
    public final RpcProgress progress;

    public ErrorStatusTask(Status error, RpcProgress progress) {
        this.error = error;
        this.progress = progress;
    }

    @Override
    public void setFilter(ProcessorCallbacks processorCallbacks) {
        processorCallbacks.onFrame(this.error, this.progress, new Metadata());
    }
}
