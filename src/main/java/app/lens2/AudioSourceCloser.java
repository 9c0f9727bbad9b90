/*
 * Closes, in a fixed order, the four pieces that tie an audio source to its processor as the
 * constructor got them: the input attachment's lazily held value, the source attachment, the
 * running task's Future, and then the recorder.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Future;

/** Detaches an audio source from its processor: input, sink, the running task, the recorder. */
public final class AudioSourceCloser implements Closeable {
    public final LazyValue2 first;
    public final Closeable second;
    public final Future third;
    public final CloseableTask2 fourth;

    @Override
    public final void close() throws IOException {
                LazyValue2 inputAttachment = this.first;
                Closeable sourceAttachment = this.second;
                Future future = this.third;
                // The field is typed CloseableTask2 but closed as an AudioRecorder, so any other
                // implementation throws ClassCastException at that last step.
                CloseableTask2 audioSource = this.fourth;
                // These checks throw before anything is closed if a piece is null; the future is
                // not checked, so a null future fails only at its cancel call, after both
                // attachments are closed.
                Intrinsics.checkNotNullParameter(inputAttachment, "$inputAttachment");
                Intrinsics.checkNotNullParameter(sourceAttachment, "$sourceAttachment");
                Intrinsics.checkNotNullParameter(audioSource, "$audioSource");
                ((Closeable) inputAttachment.value).close();
                sourceAttachment.close();
                // cancel(true) also interrupts the task if it is already running.
                future.cancel(true);
                ((AudioRecorder) audioSource).close();
    }

    public AudioSourceCloser(LazyValue2 inputAttachment, Closeable sourceAttachment, Future future, CloseableTask2 audioSource) {
        this.first = inputAttachment;
        this.second = sourceAttachment;
        this.third = future;
        this.fourth = audioSource;
    }
}
