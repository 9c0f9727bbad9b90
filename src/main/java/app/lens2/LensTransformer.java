package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

// Kind 1 (a lens's statuses from its loader's resolver as LensLoader load states, DispatchFunction2's
// STATUS_MAPPER) is in; kind 0 (the prefetch's, for the left-out loadLenses) is in
// LensTransformerCases.java (out: Observable.m and LensFilterOperator.FILTER are found nowhere).
public final class LensTransformer implements IoFunction {

    public final DefaultLensPrefetcher repository;
    public final int kind;

    @Override
    public final Object apply2(final Object value) {
        switch (kind) {
            case 0:
                // The prefetch's kind was moved with its lines to LensTransformerCases.java.
                throw new IllegalStateException("LensTransformer kind " + kind);
            default:
                final DefaultLensPrefetcher repository2 = this.repository;
                final Lens2 internalLens = (Lens2) value;
                Intrinsics.checkNotNullParameter(repository2, "");
                Intrinsics.checkNotNullParameter(internalLens, "internalLens");
                return ((Observable) repository2.ioExecutor.invoke(internalLens)).r0(DispatchFunction2.STATUS_MAPPER);
        }
    }

    public LensTransformer(final DefaultLensPrefetcher repository, final int n) {
        this.kind = n;
        this.repository = repository;
    }
}
