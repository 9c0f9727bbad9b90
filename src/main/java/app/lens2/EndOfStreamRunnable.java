/*
 * Signals end of input to the encoder's codec and schedules a follow-up check five seconds later,
 * passing along whether that check should report.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import common.EndOfStreamCheck;

public final class EndOfStreamRunnable implements Action {
    public final AsyncVideoEncoder codecHolder;
    public final boolean shouldReport;

    public EndOfStreamRunnable(AsyncVideoEncoder codecHolder, boolean shouldReport) {
        this.codecHolder = codecHolder;
        this.shouldReport = shouldReport;
    }

    @Override
    public final void run() {
        try {
            AsyncVideoEncoder codecHolder = this.codecHolder;
            boolean shouldReport = this.shouldReport;
            Intrinsics.checkNotNullParameter(codecHolder, "");
            AsyncVideoEncoder encoder = codecHolder;
            CodecEncoder codec = encoder.createEncoderConfig();
            encoder.getLogger().log("touching codec at signalEndOfInputStream");
            try {
                // The flag is set before the adapter call, so it stays set even if that call
                // throws.
                codec.endOfStreamSignaled.set(true);
                codec.codecAdapter.onResume();
            } catch (Exception e) {
                // Any failure from the adapter is wrapped as a codec error for other operations
                // and thrown.
                throw codec.wrapError(com.belrorix.camerakit.internal.r6_2.CODEC_OTHER_OPERATIONS, e);
            }
            // The check runs on the encoder's handler after 5000 ms and is posted only when
            // signalling succeeded.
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
