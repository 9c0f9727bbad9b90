package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensStateFilter<T> implements ItemPredicate {
    public static final LensStateFilter INSTANCE = new LensStateFilter<>();

    @Override
    public boolean test(Object o) {
        SelectionEvent event = (SelectionEvent) o;
        Intrinsics.checkNotNullParameter(event, "");
        return Intrinsics.areEqual(((SelectionItem) ((SelectionEventImpl) event).payload).getMode(), AllMode.ALL);
    }
}
