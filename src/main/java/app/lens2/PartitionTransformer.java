/*
 * Reorders a list of Lens2 items into pinned items followed by unpinned items. Each group is
 * sorted separately with PriorityOrder.sortByPriority, and the two sorted groups are concatenated
 * into a new list.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class PartitionTransformer implements ListPartitioner {
    // Puts prioritized lenses first; each group is sorted on its own.
    @Override
    public Object partition(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "source");

        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Every element must be a Lens2, or the cast throws. The single pass keeps input order
        // within each group before sorting. For example, [a unpinned, b pinned, c pinned] splits
        // into [b, c] and [a].
        for (Object paramObj : list) {
            if (((Lens2) paramObj).pinned) {
                arrayList.add(paramObj);
            } else {
                arrayList2.add(paramObj);
            }
        }
        PriorityOrder priorityOrder = PriorityOrder.INSTANCE;
        List lista = PriorityOrder.sortByPriority(priorityOrder, arrayList);
        PriorityOrder priorityOrder2 = PriorityOrder.INSTANCE;
        // If nothing is pinned, the result is simply the sorted unpinned group.
        return kotlin.collections.CollectionsKt.plus(lista, PriorityOrder.sortByPriority(priorityOrder2, arrayList2));
    }
}
