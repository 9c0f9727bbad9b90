/*
 * Stream sink that collects streams into a local queue and runs completion, error and progress
 * handling under a shared lock. drainStreams pulls from the source until it returns null and
 * appends each stream in order; the other three callbacks each wrap this sink and their argument
 * in a task and run it at once on the calling thread while holding the lock of the object passed
 * as the executor.
 */
package app.lens2;

import com.google.common.base.Preconditions;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

import completion.CompleteTask;
import progress.ProgressTask;

public final class QueuedStreamSink implements StreamSink {
    public final StreamSink delegate;
    public final Marker24 executor;
    public final Queue<InputStream> pendingStreams = new ArrayDeque<>();

    /**
     * The executor must be non-null and, for the callbacks, a LockHolder, since each callback
     * casts it to reach its lock.
     */
    public QueuedStreamSink(StreamSink streamSink, Marker24 marker24) {
        this.delegate = streamSink;
        Preconditions.checkNotNull(marker24, "transportExecutor");
        this.executor = marker24;
    }

    @Override // app.lens2.StreamSink
    public void drainStreams(StreamSource2 streamSource2) {
        while (true) {
            InputStream stream = streamSource2.next();
            if (stream == null) {
                return;
            }
            this.pendingStreams.add(stream);
        }
    }

    @Override // app.lens2.StreamSink
    public void onComplete(boolean streamSize) {
        Marker24 executor = this.executor;
        CompleteTask completeTask = new CompleteTask(this, streamSize);
        synchronized (((LockHolder) executor).lock) {
            completeTask.run();
        }
    }

    @Override // app.lens2.StreamSink
    public void onError(Throwable backoffResponse) {
        Marker24 executor = this.executor;
        SubchannelHolder subchannelHolder = new SubchannelHolder(this, backoffResponse);
        synchronized (((LockHolder) executor).lock) {
            subchannelHolder.run();
        }
    }

    @Override // app.lens2.StreamSink
    public void onProgress(int accumulatedMessageProgress) {
        Marker24 executor = this.executor;
        ProgressTask progressTask = new ProgressTask(this, accumulatedMessageProgress);
        synchronized (((LockHolder) executor).lock) {
            progressTask.run();
        }
    }
}
