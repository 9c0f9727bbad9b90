/*
 * Shared stateless predicate that accepts an item when its DefaultConsumable value, a FactoryBase,
 * creates a handle that is a ProducerType; an item of any other type fails its cast and throws
 * ClassCastException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ChildInstancePredicate<T> implements ItemPredicate {

    public static final ChildInstancePredicate INSTANCE = new ChildInstancePredicate<>();

    public ChildInstancePredicate() {
    }

    @Override
    public boolean test(Object consumable) {
        Callback6 result = (Callback6) consumable;
        Intrinsics.checkNotNullParameter(result, "");
        return ((FactoryBase) ((DefaultConsumable) result).value).createHandle() instanceof ProducerType;
    }
}
