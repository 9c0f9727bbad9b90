/*
 * Shared predicate that passes an item only when its wrapped factory's createHandle result equals
 * StartButton.INSTANCE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class SourceTypeFilter<T> implements ItemPredicate {
    public static final SourceTypeFilter INSTANCE = new SourceTypeFilter<>();

    @Override
    public boolean test(final Object item) {
        // Items must be DefaultConsumable holding a FactoryBase value; otherwise these casts throw
        // ClassCastException.
        Callback6 consumable = (Callback6) item;
        Intrinsics.checkNotNullParameter(consumable, "");
        DefaultConsumable defaultConsumable = (DefaultConsumable) consumable;
        FactoryBase factoryBase = (FactoryBase) defaultConsumable.value;
        Object sourceType = factoryBase.createHandle();
        return Intrinsics.areEqual(sourceType, StartButton.INSTANCE);
    }
}
