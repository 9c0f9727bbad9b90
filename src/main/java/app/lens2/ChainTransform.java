/*
 * Composes list transforms into one, feeding each transform's output list to the next in iteration
 * order.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChainTransform implements ListTransform {
    public final Iterable<ListTransform> transforms;

    public ChainTransform(Iterable<? extends ListTransform> iterable) {
        this.transforms = (Iterable<ListTransform>) iterable;
    }

    @Override // app.lens2.ListTransform
    public Object transform(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "source");
        // An empty chain returns the source list itself, but the source must be non-null even
        // then.
        for (ListTransform listTransform : this.transforms) {
            list = (List) listTransform.transform(list);
        }
        return list;
    }
}
