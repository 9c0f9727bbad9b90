package app.lens2;

/** Makes the session's image processor: the delegate that forwards to its lenses component. */
public final class SessionImageProcessorTask implements ValueSupplier4 {
    public final Object target;

    public SessionImageProcessorTask(LensSession3 session) {
        this.target = session;
    }

    @Override
    public Object getValue2() {
        return new ImageProcessorDelegate((LensSession3) this.target);
    }
}
