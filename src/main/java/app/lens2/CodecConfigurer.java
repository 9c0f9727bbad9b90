/*
 * Configures a wrapped codec with the stored MediaFormat, no surface, no crypto and flag 1. An
 * IllegalStateException from that call becomes an su5 error. The su5 carries the cause and the
 * codec name, plus a message listing the format, the flags and the name.
 */
package app.lens2;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.belrorix.camerakit.internal.su5;

import java.util.Locale;

public class CodecConfigurer {
    public final MediaFormat format;

    public CodecConfigurer(MediaFormat format) {
        this.format = format;
    }

    public void configure(final CodecWrapper codec) {
        try {
            codec.getName2();
            // The name is read before configuring, so a failure in getName2 is not wrapped by the
            // handler below.
            codec.configure2(this.format, null, null, 1);
        } catch (final IllegalStateException e) {
            if (e instanceof MediaCodec.CodecException) {
                final MediaCodec.CodecException codecException = (MediaCodec.CodecException) e;
                codecException.getErrorCode();
                codecException.getDiagnosticInfo();
                codecException.isRecoverable();
                codecException.isTransient();
            }
            final String message = String.format(Locale.US, "Failed to configure codec: %s format:%s, surface:%s, crypto:%s, flags:%d, codecName:{%s}", e, this.format, null, null, 1, codec.getName2());
            // sneakyThrow never returns, so this throw is only reached in form; the su5 leaves the
            // method unwrapped even though the method declares nothing.
            throw sneakyThrow(new su5(com.belrorix.camerakit.internal.o_2.ENCODER, message, e, codec.getName2(), null, com.belrorix.camerakit.internal.r6_2.UNKNOWN));
        }
    }

    // throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }
}
