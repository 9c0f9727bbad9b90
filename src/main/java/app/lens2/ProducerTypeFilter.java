/*
 * Predicate that accepts a Callback6 only when its DefaultConsumable value, cast to FactoryBase,
 * creates a handle of type ProducerType; createHandle runs on every test call.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class ProducerTypeFilter<T> implements ItemPredicate {
    public static final ProducerTypeFilter INSTANCE = new ProducerTypeFilter();

    @Override // app.lens2.ItemPredicate
    public final boolean test(Object obj) {
        Callback6 consumable = (Callback6) obj;
        Intrinsics.checkNotNullParameter(consumable, "");
        return ((FactoryBase) ((DefaultConsumable) consumable).value).createHandle() instanceof ProducerType;
    }
}
