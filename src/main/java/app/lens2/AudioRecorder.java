/*
 * Pulls audio from an Android AudioRecord into a replaceable sink on the thread that calls run,
 * and stops and releases the recorder on close. The source supplies a callback that is fetched
 * once per run. Each callback call feeds the current sink and returns a count, and looping stops
 * when that count is zero or less or when close has set the shared flag.
 */
package app.lens2;

import android.media.AudioRecord;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioRecorder<T> implements CloseableTask2<T> {
    public final AudioRecord audioRecord;
    public final ValueSupplier4<ExtensionCallback<BufferConsumer<T>, Integer>> source;
    /**
     * Starts as the no-op sink and is read again on every loop pass, so a sink swapped in during a
     * run is used from the next callback call on.
     */
    public BufferConsumer<T> sink;
    public final AtomicBoolean closed;

    public AudioRecorder(AudioRecord audioRecord, ValueSupplier4<? extends ExtensionCallback<? super BufferConsumer<T>, Integer>> valueSupplier) {
        this.audioRecord = audioRecord;
        this.source = (ValueSupplier4<ExtensionCallback<BufferConsumer<T>, Integer>>) (ValueSupplier4) valueSupplier;
        this.sink = (BufferConsumer<T>) (BufferConsumer) NoOpAudioSink.INSTANCE;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public void close() {
        // compareAndSet makes stop and release happen at most once, even when close is called
        // repeatedly or from several threads.
        if (this.closed.compareAndSet(false, true)) {
            this.audioRecord.stop();
            this.audioRecord.release();
        }
    }

    @Override
    public void run() {
        boolean check;
        if (!this.closed.get()) {
            check = true;
        } else {
            check = false;
        }
        // A closed recorder cannot be restarted; running after close throws IllegalStateException
        // instead of touching the released AudioRecord.
        if (check) {
            ExtensionCallback<BufferConsumer<T>, Integer> valueSupplier = this.source.getValue2();
            this.audioRecord.startRecording();
            // Feeds the sink until the callback reports no more data or the recorder is closed.
            while (valueSupplier.invoke(this.sink).intValue() > 0) {
                // The flag is checked only between callback calls, so a close during a call ends
                // the loop only after that call returns.
                if (this.closed.get()) {
                    return;
                }
            }
        } else {
            throw new IllegalStateException("Closed already".toString());
        }
    }
}
