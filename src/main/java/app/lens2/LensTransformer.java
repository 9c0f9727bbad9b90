package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class LensTransformer implements IoFunction {

    public final DefaultLensPrefetcher repository;
    public final int kind;

    @Override
    public final Object apply2(final Object value) {
        switch (kind) {
            case 0:
                final DefaultLensPrefetcher repository = this.repository;
                final List<Lens2> internalLenses = (List<Lens2>) value;
                Intrinsics.checkNotNullParameter(repository, "");
                Intrinsics.checkNotNullParameter(internalLenses, "internalLenses");
                final ExtensionCallback execute = repository.ioExecutor;
                final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(internalLenses, 10));
                for (final Object o : internalLenses) {
                    list.add((Observable) execute.invoke((Lens2) o));
                }
                return Observable.m(list, new LensPrefetcher(internalLenses, 3)).z(LensFilterOperator.FILTER).M(1L).b0(new kotlin.Pair<>(false, EmptyPayload.INSTANCE)).t(new kotlin.Pair<>(false, EmptyPayload.INSTANCE));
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
