package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CodecOperation;

import java.util.concurrent.atomic.AtomicBoolean;

import common.EndOfStreamCheck;
import shared.CodecHolder;

public final class EndOfStreamRunnable implements Action {
    public final CodecHolder codecHolder;
    public final boolean shouldReport;

    public EndOfStreamRunnable(CodecHolder codecHolder, boolean shouldReport) {
        this.codecHolder = codecHolder;
        this.shouldReport = shouldReport;
    }

    @Override
    public final void run() {
        try {
            CodecHolder codecHolder = this.codecHolder;
            boolean shouldReport = this.shouldReport;
            Intrinsics.checkNotNullParameter(codecHolder, "");
            AsyncVideoEncoder encoder = (AsyncVideoEncoder) codecHolder.value;
            CodecWrapper codec = encoder.codec();
            codec.logger.log("touching codec at signalEndOfInputStream");
            try {
                ((AtomicBoolean) codec.state.endOfStreamSignaled).set(true);
                codec.codecAdapter.onResume();
            } catch (Exception e) {
                throw codec.wrapError(CodecOperation.CODEC_OTHER_OPERATIONS, e);
            }
            encoder.handler.postDelayed(new EndOfStreamCheck(shouldReport, encoder), 5000L);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
