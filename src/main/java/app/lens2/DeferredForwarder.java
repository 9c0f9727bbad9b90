/*
 * Forwards stream callbacks to a delegate ProcessorCallbacks. While ready is false, each callback
 * is queued as a Runnable in pending; once ready is true, callbacks run directly.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.List;
import lens.FrameTask;
import app.tasks.TaskRunnable;

public class DeferredForwarder implements ProcessorCallbacks {
    public final ProcessorCallbacks delegate;
    public volatile boolean ready;
    public List<Runnable> pending = new ArrayList<>();

    public DeferredForwarder(ProcessorCallbacks delegate) {
        this.delegate = delegate;
    }


    @Override
    public void onCompleted() {
        // Completion and error skip the lock when ready is already set; frame, attach and release
        // events always go through runOrQueue.
        if (ready) {
            delegate.onCompleted();
        } else {
            runOrQueue(new TaskRunnable(this));
        }
    }

    @Override
    public void onError(final StreamSource2 error) {
        if (ready) {
            delegate.onError(error);
        } else {
            runOrQueue(new SubchannelHolder(this, error));
        }
    }

    @Override
    public void onFrame(final io.grpc.Status frame, final io.grpc.internal.ClientStreamListener.RpcProgress strategy, final Metadata metadata) {
        runOrQueue(new FrameTask(this, frame, strategy, metadata));
    }

    @Override
    public void onAttach(final io.grpc.Status frame, final Metadata metadata) {
        runOrQueue(new app.lens3.TaskRunnable(this, frame, metadata));
    }

    @Override
    public void onRelease(final Metadata metadata) {
        runOrQueue(new SubchannelHolder(this, metadata));
    }

    public final void runOrQueue(final Runnable runnable) {
        // The ready check and the append share this monitor, so each task is either queued or run,
        // and queued tasks keep their call order; the run itself happens outside the lock.
        synchronized (this) {
            if (!ready) {
                pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

}
