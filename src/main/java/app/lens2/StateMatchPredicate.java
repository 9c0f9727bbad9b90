/*
 * Predicate that passes a Callback6 when the FactoryBase inside it, read through
 * DefaultConsumable.value, creates a handle equal to EmptyState5.EMPTY.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class StateMatchPredicate<T> implements ItemPredicate {
    public static final StateMatchPredicate INSTANCE = new StateMatchPredicate();

    @Override
    public boolean test(final Object value) {
        Callback6 callback = (Callback6) value;
        Intrinsics.checkNotNullParameter(callback, "");
        // The casts expect a DefaultConsumable holding a FactoryBase; createHandle is called on
        // every test.
        FactoryBase item = (FactoryBase) ((DefaultConsumable) callback).value;
        return Intrinsics.areEqual(item.createHandle(), EmptyState5.EMPTY);
    }
}
