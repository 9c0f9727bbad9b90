/*
 * Transformer that switch-maps the given Observable through a FlowLambda built on this instance,
 * which carries the source, upstream and enabled fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityGate implements CarouselTransformer<Boolean,Boolean> {

    public final ServiceProvider source;
    public final Observable<Boolean> upstream;
    public final boolean enabled;

    @Override
    public Subscribable2 apply(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Uses the method's parameter, not the upstream field of the same name.
        return upstream.switchMap(new FlowLambda(this));
    }

    public VisibilityGate(ServiceProvider source, Observable<Boolean> upstream, boolean enabled) {
        this.source = source;
        this.upstream = upstream;
        this.enabled = enabled;
    }
}
