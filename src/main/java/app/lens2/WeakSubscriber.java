package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The stream step that CarouselSeenStatusTransformer composes onto its upstream: each carousel
 * view model is switched to the stream MultiplexedCallback kind 14 makes of it (a visible model
 * re-emitted with the seen flag from seenWhen, an ignoring one emitted once), and the stream of the
 * previous view model is disposed.
 */
public final class WeakSubscriber implements Transformer5<AbstractRequestBinding, AbstractRequestBinding> {
    public final CarouselSeenStatusTransformer owner;

    public WeakSubscriber(CarouselSeenStatusTransformer owner) {
        this.owner = owner;
    }

    @Override
    public Subscribable2<AbstractRequestBinding> apply(Observable<AbstractRequestBinding> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return upstream.switchMap(new MultiplexedCallback(this.owner));
    }
}
