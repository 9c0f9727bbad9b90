package app.lens2;

/**
 * Recorder configuration setters, together with release and the byte input inherited from
 * ByteSink.
 */
public interface RecorderCallback extends ByteSink {
    void release();

    void setSource(RecordingSource source);

    void setMuted(boolean muted);

    void setAudioConfig(ParamList paramList);

    void setVideoConfig(HeaderEncoder headerEncoder);

    void setRotation(int rotation);

    void setCallback(RecordingListener callback);

    void setFilter(ProcessorCallbacks processorCallbacks);

    void setName(String name);

    void setFrameRate(int frameRate);
}
