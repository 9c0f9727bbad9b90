package app.lens2;

// Missing from the first commit: the type of ServiceKeys.KEY. ProviderSupplier hands out a
// ProvidedService for it; no member of it is called there.
public interface RegisteredService {
}
