/*
 * Transformer that combines an upstream observable with a stored signal, with the int kind
 * choosing how.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class SignalTransformer implements CarouselTransformer {
    public final int type;
    public final Observable signal;

    public SignalTransformer(Observable itemSource, int i) {
        this.type = i;
        this.signal = itemSource;
    }

    @Override
    public final Subscribable2 apply(Observable observable) {
        switch (this.type) {
            case 0: {
                Observable ngsEnabledSignal = this.signal;
                Intrinsics.checkNotNullParameter(ngsEnabledSignal, "$ngsEnabledSignal");
                Intrinsics.checkNotNullParameter(observable, "upstream");
                // Kind 0 maps each signal value through a Combiner holding the upstream, then
                // adapts the result with the NGS_ENABLED mapper.
                Observable mapped = ngsEnabledSignal.map(new Combiner(observable, 2));
                SignalMappers ngsMapper = SignalMappers.NGS_ENABLED;
                return new ObservableAdapter2(mapped, ngsMapper);
            }
            default: {
                // Every other kind adapts the signal itself with a Combiner over the upstream, so
                // the signal stays the outer source.
                Observable arBarShoppingMode = this.signal;
                Intrinsics.checkNotNullParameter(arBarShoppingMode, "$arBarShoppingMode");
                Intrinsics.checkNotNullParameter(observable, "upstream");
                Combiner pairwise = new Combiner(observable, 7);
                return new ObservableAdapter2(arBarShoppingMode, pairwise);
            }
        }
    }
}
