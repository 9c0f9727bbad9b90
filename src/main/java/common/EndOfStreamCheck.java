package common;

import android.media.MediaCodec;

import app.lens2.AsyncVideoEncoder;
import app.lens2.EncodedOutput;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted a while after the video encoder was told its input has ended: when no end-of-stream
 * buffer has come out by then, the encoder's outputs are ended here (with an error when
 * reportError is set), and a late end-of-stream buffer no longer ends them a second time.
 */
public final class EndOfStreamCheck implements Runnable {
    public final boolean reportError;
    public final AsyncVideoEncoder encoder;

    public EndOfStreamCheck(boolean reportError, AsyncVideoEncoder encoder) {
        this.reportError = reportError;
        this.encoder = encoder;
    }

    @Override
    public void run() {
        List<Object> recent;
        synchronized (encoder.recentOutputs) {
            recent = new ArrayList<>((List<?>) encoder.recentOutputs.storage);
        }
        for (Object output : recent) {
            if ((((EncodedOutput) output).info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return;
            }
        }
        if (encoder.suppressCompletion.getAndSet(true)) {
            return;
        }
        encoder.getLogger().log("no end of stream from the codec after signalEndOfInputStream");
        if (reportError) {
            encoder.getOutputSink().onError(new IllegalStateException("Encoder did not end its stream: " + encoder.getTitle()));
        } else {
            encoder.getOutputSink().onComplete();
        }
        encoder.getVideoSink().onComplete();
    }
}
