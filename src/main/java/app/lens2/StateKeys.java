package app.lens2;

import app.lens3.KeyConstants;

// Missing from the first commit: EmptyStateProvider2 reads STORE, the key of the lens state store,
// before it hands out the store's empty state.
public final class StateKeys {

    /** The key under which the state store is provided. */
    public static final TypedKey<StateStore> STORE = new KeyConstants.NamedKey<>("state_store");

    private StateKeys() {
    }
}
