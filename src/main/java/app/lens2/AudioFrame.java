package app.lens2;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

// Missing from the first commit; AudioEncoderConfig (its frame queue's type) and PipelineStep2 (kind 18
// builds one from an AudioData's PCM buffer and a BufferInfo set from it) need it.
public final class AudioFrame {
    public final ByteBuffer pcmData;
    public final MediaCodec.BufferInfo bufferInfo;

    public AudioFrame(ByteBuffer pcmData, MediaCodec.BufferInfo bufferInfo) {
        this.pcmData = pcmData;
        this.bufferInfo = bufferInfo;
    }
}
