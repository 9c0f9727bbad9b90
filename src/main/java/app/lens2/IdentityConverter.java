/*
 * Stateless transform that returns its upstream unchanged; the shared INSTANCE serves every
 * caller.
 */
package app.lens2;

public final class IdentityConverter implements CompletableTransform {
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    @Override
    public final Subscribable apply(Flowable upstream) {
        return upstream;
    }
}
