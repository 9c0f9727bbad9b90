/*
 * Transforms an upstream Observable by combining it with the stored enabled and values streams,
 * with the combination chosen by mode. Mode 0 passes upstream, the values and enabled streams
 * (each adapted first) and a CollectionsCtaFactory built from 22 to Observable.E. Mode 1 combines
 * them through CombineLatestFactory and applies LensFunctions.PADDING_ADJUSTER. Any other mode
 * hands a ProgressObserver over upstream and values to the enabled stream.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class StreamTransformer2 implements TooltipPipeline<AbstractRequestBinding, AbstractRequestBinding> {
    public final int mode;
    public final Observable<Boolean> enabled;
    public final Observable<LensBaseState> values;

    public StreamTransformer2(Observable enabled, Observable values, int mode) {
        this.mode = mode;
        // Each branch stores both streams the same way, so mode matters only in transform.
        if (mode != 1) {
            if (mode != 2) {
                this.enabled = enabled;
                this.values = values;
                return;
            }
            this.enabled = enabled;
            this.values = values;
            return;
        }
        this.enabled = enabled;
        this.values = values;
    }

    @Override
    public Subscribable2 transform(Observable upstream) {
        switch (this.mode) {
            case 0:
                // Every branch rejects a null upstream first.
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                CombineLatestFactory factory = CombineLatestFactory.instance;
                return Observable.E(upstream, this.values.r0(k4.StateMappers.LENS_STATE), this.enabled.o0(Boolean.FALSE), new drawing.CollectionsCtaFactory(22));
            case 1:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return CombineLatestFactory.instance.combineTriple(upstream, (Observable<Boolean>) ((Observable) this.enabled).X(EmptyCompletable2.INSTANCE), (Observable<LensBaseState>) ((Observable) this.values).X(0))
                        .r0(com.belrorix.camerakit.internal.LensFunctions.PADDING_ADJUSTER);
            default:
                Intrinsics.checkNotNullParameter(upstream, "upstream");
                return this.enabled.x0(new ProgressObserver<>(upstream, this.values));
        }
    }
}
