/*
 * Predicate passing a Callback6, which must also be a DefaultConsumable holding a FactoryBase,
 * only when its created handle equals TakeSnapButton.INSTANCE; null input throws.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class SourceFilter<T> implements ItemPredicate {
    public static final SourceFilter INSTANCE = new SourceFilter<>();

    @Override
    public boolean test(Object obj) {
        Callback6 callback6 = (Callback6) obj;
        Intrinsics.checkNotNullParameter(callback6, "");
        return Intrinsics.areEqual(((FactoryBase) ((DefaultConsumable) callback6).value).createHandle(), TakeSnapButton.INSTANCE);
    }
}
