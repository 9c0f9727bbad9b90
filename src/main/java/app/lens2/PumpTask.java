/*
 * A deferred task that moves bytes from a connection's pending buffer to its sink. The bytes are
 * copied into a private buffer while the connection's lock is held, and the sink write happens
 * after the lock is released, so sink I/O does not hold up other threads waiting on that lock. The
 * mode, fixed at construction, chooses between writing only whole segments and writing everything
 * followed by a flush.
 */
package app.lens2;

import java.util.Objects;

public class PumpTask extends DeferredTask {
    public final int mode;
    public final SocketConnection target;

    public PumpTask(SocketConnection target, int mode) {
        super(target, null);
        this.mode = mode;
        this.target = target;
        Objects.requireNonNull(PerfMarkBootstrap.impl);
    }

    // Mode 0 writes only complete segments; other modes write all buffered data and flush.
    @Override
    public void execute() {
        switch (this.mode) {
            case 0: {
                Objects.requireNonNull(PerfMarkBootstrap.impl);
                Buffer buffer = new Buffer();
                try {
                    SocketConnection target;
                    synchronized (this.target.lock) {
                        Buffer pending = this.target.buffer;
                        // A trailing partial segment stays in the pending buffer. writeOpen is
                        // cleared while the lock is still held.
                        buffer.write(pending, pending.completeSegmentByteCount());
                        target = this.target;
                        target.writeOpen = false;
                    }
                    target.sink.write(buffer, buffer.size);
                    return;
                } catch (Throwable e) {
                    Objects.requireNonNull(PerfMarkBootstrap.impl);
                    throw e;
                }
            }
            default: {
                Objects.requireNonNull(PerfMarkBootstrap.impl);
                Buffer buffer = new Buffer();
                try {
                    SocketConnection target;
                    synchronized (this.target.lock) {
                        Buffer pending = this.target.buffer;
                        // Takes every pending byte and clears flushOpen under the same lock.
                        buffer.write(pending, pending.size);
                        target = this.target;
                        target.flushOpen = false;
                    }
                    target.sink.write(buffer, buffer.size);
                    // The flush comes after the write, so all copied bytes reach the sink first.
                    this.target.sink.flush();
                    return;
                } catch (Throwable e) {
                    Objects.requireNonNull(PerfMarkBootstrap.impl);
                    throw e;
                }
            }
        }
    }
}
