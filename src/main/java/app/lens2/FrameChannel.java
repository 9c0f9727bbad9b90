package app.lens2;

// Missing from the first commit; AudioEncoderConfig needs it (its frame queue, FrameChannel<?, AudioFrame>).
// No caller shows a member, so it has none.
public interface FrameChannel<I, O> {
}
