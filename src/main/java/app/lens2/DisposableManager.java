package app.lens2;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The lens core's disposables by key (Adapter kind 8, "DisposableManager"): the resources a lens
 * holds while it is applied, under the lens id.
 */
public final class DisposableManager {
    public final Object target = new ConcurrentHashMap();

    // Replaces the set under the key, disposing entries that are not kept.
    public synchronized void addDisposables(String str, Set<? extends Disposable> set) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(set, "disposableSet");
        Set set2 = (Set) ((ConcurrentHashMap) this.target).get(str);
        Iterator it = kotlin.collections.SetsKt.minus(set2 == null ? kotlin.collections.SetsKt.emptySet() : set2, (Iterable) set).iterator();
        while (it.hasNext()) {
            ((Disposable) it.next()).dispose();
        }
        if (!set.isEmpty()) {
            ((ConcurrentHashMap) this.target).put(str, set);
        } else {
            ((ConcurrentHashMap) this.target).remove(str);
        }
    }
}
