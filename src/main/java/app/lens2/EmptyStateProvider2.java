/*
 * Supplier that returns the shared EmptyState instance on every call.
 */
package app.lens2;

import app.lens2.TypedKey;

public final class EmptyStateProvider2 implements Supplier {

    public static final EmptyStateProvider2 INSTANCE = new EmptyStateProvider2();

    public EmptyStateProvider2() {
    }

    @Override
    public final Object get() {
        // Reading the field makes sure StateKeys is initialized.
        TypedKey<StateStore> storeKey = StateKeys.STORE;
        return EmptyState.INSTANCE;
    }
}
