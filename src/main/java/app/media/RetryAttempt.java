package app.media;

// Missing from the first commit; the player copies' format holder (RendererBase, SampleStream, DelayedSampleStream, MetadataRenderer, DefaultAdapter) needs it.
public final class RetryAttempt {
    public Object format;

    // RendererBase passes 2; nothing shows what the int selects, so it is not kept.
    public RetryAttempt(int ignored) {
    }

    // Forgets the format read last, so a read that gives no format leaves none behind.
    public void clear() {
        this.format = null;
    }
}
