/*
 * Deferred tasks run on the call's context that deliver either response headers (mode 0) or queued
 * response messages (mode 1) from a gRPC client stream to the listener's observer. Both paths
 * check the owner's exceptionStatus: once it is set, nothing more is delivered. A failure during
 * delivery is turned into a CANCELLED status through exceptionThrown.
 */
package app.lens2;

import io.grpc.Status;

import java.io.InputStream;
import java.util.Objects;
import java.util.logging.Logger;

public final class StreamReadTask extends DeferredTask {
    // 0 delivers headers, 1 delivers queued messages
    public final int mode2;
    public final ClientCallImpl.ClientStreamListenerImpl owner;
    public final Object source;

    /**
     * Pulls messages from the StreamSource2 until next() returns null, parsing each with the
     * call's method and handing the result to onMessage.
     */
    public void readMessages() {
        // After an earlier failure, messages are still pulled and closed so that their streams are
        // released, but none are delivered.
        if (this.owner.exceptionStatus != null) {
            StreamSource2 producer = (StreamSource2) this.source;
            Logger logger = GrpcUtil.log;
            while (true) {
                InputStream message = producer.next();
                if (message == null) {
                    return;
                }
                GrpcUtil.closeQuietly(message);
            }
        }
        try {
            while (true) {
                InputStream message = ((StreamSource2) this.source).next();
                if (message == null) {
                    return;
                }
                // A message that fails to parse, or whose delivery throws, is closed quietly here
                // before the failure reaches the outer handler.
                try {
                    ClientCallImpl.ClientStreamListenerImpl owner = this.owner;
                    owner.observer.onMessage(owner.this$0.method.parseResponse(message));
                } catch (Throwable th) {
                    GrpcUtil.closeQuietly(message);
                    throw th;
                }
                message.close();
            }
        } catch (Throwable t) {
            // On any failure, including a close() that throws, the rest of the queue is drained
            // and closed, and then the call is cancelled with the throwable as its cause.
            StreamSource2 producer = (StreamSource2) this.source;
            Logger logger = GrpcUtil.log;
            while (true) {
                InputStream message = producer.next();
                if (message == null) {
                    break;
                }
                GrpcUtil.closeQuietly(message);
            }
            ClientCallImpl.ClientStreamListenerImpl.exceptionThrown(this.owner, Status.CANCELLED.withCause(t).withDescription("Failed to read message."));
            return;
        }
    }

    public StreamReadTask(ClientCallImpl.ClientStreamListenerImpl owner, Metadata headers) {
        super(owner.this$0.context);
        this.mode2 = 0;
        this.owner = owner;
        this.source = headers;
    }

    public StreamReadTask(ClientCallImpl.ClientStreamListenerImpl owner, StreamSource2 streamSource) {
        super(owner.this$0.context);
        this.mode2 = 1;
        this.owner = owner;
        this.source = streamSource;
    }

    @Override
    public void execute() {
        switch (this.mode2) {
            case 0:
                Tag tag = this.owner.this$0.tag;
                Objects.requireNonNull(PerfMarkBootstrap.impl);
                try {
                    ClientCallImpl.ClientStreamListenerImpl owner = this.owner;
                    // Headers are dropped if an exception status is already recorded; if onHeaders
                    // throws, the call is cancelled rather than the error propagating.
                    if (owner.exceptionStatus == null) {
                        try {
                            owner.observer.onHeaders((Metadata) this.source);
                        } catch (Throwable th) {
                            ClientCallImpl.ClientStreamListenerImpl.exceptionThrown(this.owner, Status.CANCELLED.withCause(th).withDescription("Failed to read headers"));
                        }
                    }
                } finally {
                    Tag tag2 = this.owner.this$0.tag;
                    Objects.requireNonNull(PerfMarkBootstrap.impl);
                }
                return;
            default:
                Tag tag3 = this.owner.this$0.tag;
                Objects.requireNonNull(PerfMarkBootstrap.impl);
                try {
                    readMessages();
                } catch (Throwable th) {
                    Tag tag4 = this.owner.this$0.tag;
                    Objects.requireNonNull(PerfMarkBootstrap.impl);
                    throw th;
                }
                Tag tag5 = this.owner.this$0.tag;
                return;
        }
    }
}
