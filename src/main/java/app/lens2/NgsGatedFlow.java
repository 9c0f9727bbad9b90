/*
 * Gates an upstream carousel flow on a signal observable. The upstream is re-subscribed through
 * ConditionalMapper each time the signal emits, with a fixed enabled flag given at construction.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class NgsGatedFlow implements CarouselTransformer {
    public final Observable ngsEnabledSignal;
    public final boolean ngsEnabled;

    @Override // app.lens2.CarouselTransformer
    public final Subscribable2 apply(Observable observable) {
        Observable itemSource = this.ngsEnabledSignal;
        boolean enabled = this.ngsEnabled;
        Intrinsics.checkNotNullParameter(itemSource, "$ngsEnabledSignal");
        Intrinsics.checkNotNullParameter(observable, "upstream");
        // switchMap drops the inner stream made for the previous signal value as soon as a new one
        // arrives, so only the newest emission's mapping stays active.
        return itemSource.switchMap(new ConditionalMapper(enabled, observable, 0));
    }

    public NgsGatedFlow(Observable itemSource, boolean ngsEnabled) {
        this.ngsEnabledSignal = itemSource;
        this.ngsEnabled = ngsEnabled;
    }
}
