/*
 * Closing sets the target sink's consumer back to DefaultConsumers.INITIAL. Closing twice writes
 * the same value again.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;

/** Swaps the frame sink's consumer back to the state handler. */
public final class FrameSinkCloser implements Closeable {
    public final AudioFrameSink target;

    public FrameSinkCloser(AudioFrameSink audioFrameSink) {
        this.target = audioFrameSink;
    }

    @Override
    public final void close() {
                AudioFrameSink frameSink = this.target;
                // A null target fails here with a NullPointerException before the field is
                // written.
                Intrinsics.checkNotNullParameter(frameSink, "this$0");
                frameSink.consumer = DefaultConsumers.INITIAL;
    }
}
