package app.lens2;

/**
 * Recorder configuration setters, together with release and the byte input inherited from
 * ByteSink.
 */
public interface RecorderCallback extends ByteSink {
    void release();

    void setSource(io.grpc.Status source);

    void setMuted(boolean muted);

    /** The stream's other boolean setting; EnabledStateAction replays it on the pending stream. */
    void setEnabled(boolean enabled);

    void setAudioConfig(ParamList paramList);

    void setVideoConfig(HeaderEncoder headerEncoder);

    void setRotation(int rotation);

    void setCallback(io.grpc.Deadline callback);

    void setFilter(ProcessorCallbacks processorCallbacks);

    void setName(String name);

    void setFrameRate(int frameRate);
}
