/*
 * Checked exception for a failed decoder setup, keeping the MIME type, a recoverable flag,
 * optional codec info and a diagnostic name.
 */
package com.belrorix.camerakit.internal;

import app.lens2.Format;
import app.support.DnMessages;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

public class DecoderInitException extends Exception {
    public final String codecName;
    public final MediaCodecInfo decoderInfo;
    public final String decoderName;
    public final boolean recoverable;

    /**
     * Message reads "Decoder init failed: [code], format"; the diagnostic name joins the
     * MediaCodecRenderer_ prefix, "neg_" for negative codes and the absolute code, so -5 and 5
     * give different names. decoderInfo is left null.
     */
    public DecoderInitException(Format format, Throwable cause, boolean recoverable, int errorCode) {
        this("Decoder init failed: [" + errorCode + "], " + format, cause, format.sampleMimeType, recoverable, null,
                DnMessages.startBuilder("com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_", errorCode < 0 ? "neg_" : "")
                        .append(Math.abs(errorCode)).toString());
    }

    public DecoderInitException(String message, Throwable cause, String codecName, boolean recoverable, MediaCodecInfo decoderInfo,
            String decoderName) {
        super(message, cause);
        this.codecName = codecName;
        this.recoverable = recoverable;
        this.decoderInfo = decoderInfo;
        this.decoderName = decoderName;
    }
}
