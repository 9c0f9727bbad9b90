package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The stream step that TimeoutTransformer composes onto its upstream. The transformer keeps none
 * of its scheduler, timeout or time unit, so there is no timer to restart on: the upstream's
 * holders pass through unchanged, as IdentityTransformer passes them when the timeout is off.
 */
public final class TimeoutComposer implements Transformer5<BaseHolder6, BaseHolder6> {
    public final TimeoutTransformer owner;

    public TimeoutComposer(TimeoutTransformer owner) {
        this.owner = owner;
    }

    @Override
    public Subscribable2<BaseHolder6> apply(Observable<BaseHolder6> upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return upstream;
    }
}
