/*
 * Stream transformer that lifts a fixed source with an UpstreamOperator carrying the incoming
 * stream and the stored schedulers, attributed feature, fallback, strategy and policy.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.stream.UpstreamOperator;

public final class UpstreamTransformer<Upstream, Downstream> implements CarouselTransformer {

    public final Observable fallback;

    public final Marker34 strategy;

    public final ActionListener policy;

    public final NamedProject attributedFeature;

    public final SchedulersProvider schedulers;

    public final Observable source;

    public UpstreamTransformer(Observable source,
                        SchedulersProvider schedulers,
                        NamedProject attributedFeature,
                        Observable fallback,
                        Marker34 strategy,
                        ActionListener policy) {
        this.source = source;
        this.schedulers = schedulers;
        this.attributedFeature = attributedFeature;
        this.fallback = fallback;
        this.strategy = strategy;
        this.policy = policy;
    }

    @Override
    public final Subscribable2 apply(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");

        // The configured source is lifted, not the argument; upstream is passed into the operator
        // instead, and each call builds a fresh operator.
        return this.source.lift(
                new UpstreamOperator(upstream, this.schedulers, this.attributedFeature, this.fallback, this.strategy, this.policy));
    }
}
