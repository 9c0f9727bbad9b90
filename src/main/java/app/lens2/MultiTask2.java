package app.lens2;

import android.media.AudioRecord;

/**
 * Two captured values and the task made from them; the constructor chosen sets which task.
 */
public final class MultiTask2 implements ValueSupplier4 {
    public final int kind;
    public final Object first;
    public final Object second;

    /** Supplies the read step of an audio recording: one buffer of the format's size, refilled per call. */
    public MultiTask2(AudioFormat<?> format, AudioRecord record) {
        this.kind = 0;
        this.first = format;
        this.second = record;
    }

    @Override
    public Object getValue2() {
        switch (kind) {
            default: {
                AudioFormat<byte[]> format = (AudioFormat<byte[]>) first;
                AudioRecord record = (AudioRecord) second;
                byte[] buffer = new byte[format.bufferSize];
                return (ExtensionCallback<BufferConsumer<byte[]>, Integer>) sink -> {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        sink.accept(buffer, read, format);
                    }
                    return read;
                };
            }
        }
    }
}
