/*
 * Predicate that matches callbacks whose wrapped factory creates a handle equal to
 * AuthState.EXPECTED, shared through one INSTANCE.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class AuthStatePredicate<T> implements ItemPredicate {
    public static final AuthStatePredicate INSTANCE = new AuthStatePredicate<>();

    @Override
    public final boolean test(Object item) {
        // An item that is not a Callback6, or whose value is not a FactoryBase, throws
        // ClassCastException.
        Callback6 callback = (Callback6) item;
        Intrinsics.checkNotNullParameter(callback, "it");
        return Intrinsics.areEqual(((FactoryBase) ((DefaultConsumable) callback).value).createHandle(), AuthState.EXPECTED);
    }
}
