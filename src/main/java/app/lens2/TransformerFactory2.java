/*
 * Transforms an upstream Observable in one of two ways, fixed by the constructor. Given an
 * Observable, apply returns Observable.C of upstream, that value and ProviderHolder.COMBINER.
 * Given an array of transformers, apply passes upstream through each one in array order.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Observable transformer whose behaviour is selected by the constructor used.
 * Kinds 0 and 1 (NameMapper, ScopeHandle) are moved out with their lines to TransformerFactory2Cases.
 */
public final class TransformerFactory2 implements CarouselTransformer {

    public final Object arg;
    public final int kind;

    @Override
    public final Subscribable2 apply(Observable p1) {
        switch (this.kind) {
            case 2:
                final Observable b4 = (Observable) this.arg;
                Intrinsics.checkNotNullParameter(b4, "$value");
                Intrinsics.checkNotNullParameter(p1, "upstream");
                return Observable.C(p1, b4, com.belrorix.camerakit.internal.ProviderHolder.COMBINER);
            // The array constructor sets kind 3, which this default branch handles.
            default:
                final CarouselTransformer[] b5 = (CarouselTransformer[]) this.arg;
                Intrinsics.checkNotNullParameter(b5, "$observableTransformers");
                Intrinsics.checkNotNullParameter(p1, "upstream");
                Intrinsics.stringPlus("LOOK:", "");
                // Each result replaces p1, so each transformer receives the previous one's output.
                // An empty array returns upstream unchanged, and a null element makes the check
                // throw.
                for (final CarouselTransformer transformer : b5) {
                    Intrinsics.checkNotNullParameter(transformer, "value");
                    final String simpleName = transformer.getClass().getName();
                    final String substringBeforeLast = (String) kotlin.collections.CollectionsKt.last(kotlin.text.StringsKt.split(simpleName, new String[]{"."}, false, 0));
                    Intrinsics.stringPlus("LOOK:", "" + substringBeforeLast + "#compose");
                    p1 = p1.G(transformer);
                }
                return p1;
        }
    }

    public TransformerFactory2(final CarouselTransformer[] arg) {
        this.kind = 3;
        this.arg = arg;
    }

    public TransformerFactory2(final Observable arg) {
        this.kind = 2;
        this.arg = arg;
    }
}
