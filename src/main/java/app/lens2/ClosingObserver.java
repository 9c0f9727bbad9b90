/*
 * Wraps a gRPC MessageDeframer listener so that, after the deframer reports failure or closure,
 * later message producers are not passed on. Closeable producers are closed quietly instead, while
 * byte counts are still forwarded.
 */
package app.lens2;

import java.io.Closeable;

public final class ClosingObserver implements io.grpc.internal.MessageDeframer.Listener {
    public boolean closed;
    public final io.grpc.internal.MessageDeframer.Listener delegate;

    public ClosingObserver(io.grpc.internal.MessageDeframer.Listener streamObserver) {
        this.delegate = streamObserver;
    }

    @Override
    public void messagesAvailable(io.grpc.internal.StreamListener.MessageProducer item) {
        if (this.closed) {
            if (item instanceof Closeable) {
                IoUtils.closeQuietly((Closeable) item);
                return;
            }
            return;
        }
        this.delegate.messagesAvailable(item);
    }

    @Override
    public void deframeFailed(Throwable th) {
        // The flag is raised before delegating, so producers arriving during or after the
        // delegate's handling are dropped rather than delivered.
        this.closed = true;
        this.delegate.deframeFailed(th);
    }

    @Override
    public void deframerClosed(boolean z) {
        this.closed = true;
        this.delegate.deframerClosed(z);
    }

    @Override
    public void bytesRead(int i) {
        this.delegate.bytesRead(i);
    }
}
