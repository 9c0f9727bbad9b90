/*
 * Keeps only the lenses whose id is in allowedIds, and removeLens shrinks that set. An empty list
 * is returned as given. A one-item list is returned as given or replaced by an empty list. Longer
 * lists are copied in order without the lenses whose ids are missing.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LensAvailabilityFilter implements IoFunction {
    public final Set<LensId> allowedIds;

    public LensAvailabilityFilter() {
        this.allowedIds = new LinkedHashSet<>();
    }

    /**
     * Keeps the given set itself, so later changes to it change what passes.
     */
    public LensAvailabilityFilter(Set set) {
        this.allowedIds = set;
    }

    public synchronized void removeLens(LensId route) {
        this.allowedIds.remove(route);
    }

    @Override
    public Object apply2(Object o) {
        List value = (List) o;
        Intrinsics.checkNotNullParameter(value, "lenses");
        if (!value.isEmpty()) {
            // Short path: one membership test, and the input list is reused when it passes.
            if (value.size() == 1) {
                Lens2 lens = (Lens2) kotlin.collections.CollectionsKt.first(value);
                if (!this.allowedIds.contains(lens.id)) {
                    value = kotlin.collections.CollectionsKt.emptyList();
                }
            } else {
                ArrayList list = new ArrayList<>();
                for (Object obj : value) {
                    if (this.allowedIds.contains(((Lens2) obj).id)) {
                        list.add(obj);
                    }
                }
                value = list;
            }
        }
        return value;
    }
}
