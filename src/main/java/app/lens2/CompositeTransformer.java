package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeTransformer implements Transformer5 {
    public final Transformer5[] transformers;

    public CompositeTransformer(Transformer5[] transformer5Arr) {
        this.transformers = transformer5Arr;
    }

    @Override // app.lens2.Transformer5
    public final Subscribable2 apply(Observable upstream) {
        Transformer5[] singleTransformers = this.transformers;
        Intrinsics.checkNotNullParameter(singleTransformers, "$singleTransformers");
        for (Transformer5 transformer5 : singleTransformers) {
            upstream = upstream.compose(transformer5);
        }
        return upstream;
    }
}
