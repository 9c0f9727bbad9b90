package app.lens2;

/** The encoder's start as a stream that runs it when subscribed. */
public final class EncoderStartSource {
    public static FrameSource createFrameSource(BaseVideoEncoder encoder) {
        return new RunnableObservable2(new EncoderCallbacks(encoder, 9));
    }
}
