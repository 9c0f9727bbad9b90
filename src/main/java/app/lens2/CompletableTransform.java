package app.lens2;

/**
 * Turns a backpressured stream into a source of another element type; the Flowable counterpart
 * of Transformer5.
 */
public interface CompletableTransform<Upstream, Downstream> {
    Subscribable<Downstream> apply(Flowable<Upstream> upstream);
}
