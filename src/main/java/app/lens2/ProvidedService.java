package app.lens2;

// Missing from the first commit: what ProviderSupplier.get() builds, a fresh one on every call,
// for the key ServiceKeys.KEY. No member of it is called there.
public final class ProvidedService implements RegisteredService {
}
