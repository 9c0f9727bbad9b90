package app.lens2;

import app.lens3.KeyConstants;

// Missing from the first commit: ProviderSupplier reads KEY, the key of the registered service,
// before it builds the ProvidedService it hands out.
public final class ServiceKeys {

    /** The key under which the registered service is provided. */
    public static final TypedKey<RegisteredService> KEY = new KeyConstants.NamedKey<>("registered_service");

    private ServiceKeys() {
    }
}
