/*
 * Applies a timeout step to a stream of BaseHolder6 values by composing the upstream with a
 * TimeoutComposer.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class TimeoutTransformer implements CarouselTransformer<BaseHolder6, BaseHolder6> {

    /**
     * Kotlin null checks reject a null scheduler provider or time unit with an exception at
     * construction.
     */
    public TimeoutTransformer(SchedulerProvider2 qualifiedSchedulers, long timeout, TimeUnit timeoutTimeUnit) {
        Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics.checkNotNullParameter(timeoutTimeUnit, "timeoutTimeUnit");
    }

    @Override
    public Subscribable2<BaseHolder6> apply(Observable<BaseHolder6> upstream) {
        // A null upstream throws NullPointerException before any composition happens.
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // The work is delegated to a TimeoutComposer that receives this transformer.
        return upstream.compose(new TimeoutComposer(this));
    }
}
