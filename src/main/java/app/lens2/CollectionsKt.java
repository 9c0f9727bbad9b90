/*
 * Static collection helpers, some forwarding to Kotlin's standard library and some implemented
 * here.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class CollectionsKt {
    public static final <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    /**
     * Returns the exact size for a Collection and the caller's default otherwise, e.g. a List of 3
     * gives 3, and a plain Iterable with default 10 gives 10.
     */
    public static final <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int i) {
        Intrinsics.checkNotNullParameter(iterable, "$this$collectionSizeOrDefault");
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        } else {
            return i;
        }
    }

    /**
     * Concatenates the inner iterables in order into a new ArrayList; an empty outer iterable
     * gives an empty list.
     */
    public static final <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        ArrayList arrayList = new ArrayList();
        for (Iterable<? extends T> t : iterable) {
            kotlin.collections.CollectionsKt.addAll(arrayList, t);
        }
        return arrayList;

    }

    // Uses the first iterable as it is unless a copy of it is needed.
    public static final <T> Collection<T> union(Iterable<? extends T> iterable, Iterable<? extends T> iterable2) {
        // A Set is returned as it is; iterable2 only matters through its size.
        if (iterable instanceof Set) {
            return (Collection) iterable;
        } else if (iterable instanceof Collection) {
            if (iterable2 instanceof Collection) {
                if (((Collection) iterable2).size() < 2) {
                    return (Collection) iterable;
                }
            }
            Collection collection = (Collection) iterable;
            // Traced: an ArrayList of 5 with a second list of 4 becomes a HashSet, with a second
            // list of 1 it is returned unchanged, and an ArrayList of 2 is returned unchanged
            // either way.
            return collection.size() > 2 && (collection instanceof ArrayList) ? kotlin.collections.CollectionsKt.toHashSet(iterable) : collection;
        } else {
            // Any iterable that is not a Collection is copied into a HashSet, which drops
            // duplicates.
            return kotlin.collections.CollectionsKt.toHashSet(iterable);
        }
    }
}
