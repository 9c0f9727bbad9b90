package app.lens2;

import java.util.UUID;

/** One request for a codec: what it is for, who asks and which codec. */
public final class CodecSession {
    public final com.belrorix.camerakit.internal.a0_2 usage;
    public final TraceTag caller;
    public final com.belrorix.camerakit.internal.x2_2 codec;
    public final String requestId;

    public CodecSession(com.belrorix.camerakit.internal.a0_2 usage, TraceTag caller, com.belrorix.camerakit.internal.x2_2 codec) {
        this.usage = usage;
        this.caller = caller;
        this.codec = codec;
        this.requestId = UUID.randomUUID().toString();
    }
}
