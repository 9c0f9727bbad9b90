/*
 * Static helpers on ItemSource2. map wraps a source and a transform in a ProgressObserver without
 * iterating. toList drains the source's iterator into an ArrayList and passes that list through
 * toSafeList.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import common.ReactiveUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtilsKt extends SequenceUtilsBase {
    public static final <T, R> ItemSource2<R> map(final ItemSource2<? extends T> itemSource2, final ExtensionCallback<? super T, ? extends R> extensionCallback) {
        Intrinsics.checkNotNullParameter(itemSource2, "$this$map");
        Intrinsics.checkNotNullParameter(extensionCallback, "transform");
        return new ProgressObserver<>(itemSource2, extensionCallback);
    }

    public static final <T> List<T> toList(ItemSource2<? extends T> itemSource2) {
        Intrinsics.checkNotNullParameter(itemSource2, "$this$toList");
        // Both checks test the same argument, so a null source fails at the first one.
        Intrinsics.checkNotNullParameter(itemSource2, "$this$toMutableList");
        ArrayList arrayList = new ArrayList();
        Iterator<? extends T> it = itemSource2.iterator();
        // The whole source is drained here, so an endless source never returns from this loop.
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return ReactiveUtilsKt.toSafeList(arrayList);
    }
}
