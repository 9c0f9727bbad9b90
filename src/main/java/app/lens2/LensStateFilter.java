/*
 * A predicate that passes an event only when the handle created from its wrapped value equals
 * AllMode.ALL. Each test creates a new handle, and an event of another type fails at the cast.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensStateFilter<T> implements ItemPredicate {
    public static final LensStateFilter INSTANCE = new LensStateFilter<>();

    @Override
    public boolean test(Object o) {
        Callback6 event = (Callback6) o;
        Intrinsics.checkNotNullParameter(event, "");
        return Intrinsics.areEqual(((FactoryBase) ((DefaultConsumable) event).value).createHandle(), AllMode.ALL);
    }
}
