package app.lens2;

// Moved out of LensTransformer.java (stays on build/excluded.txt): apply2's kind 0 (the prefetch's
// lenses, each through the loader's resolver, combined until all are loaded), with its lines. It needs
// Observable.m (a combineLatest over a list) and LensFilterOperator.FILTER, found nowhere; only the
// left-out DefaultLensPrefetcher.loadLenses makes it.
// The original class header and imports are kept below as they were.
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
        }
        return null;
    }
}
