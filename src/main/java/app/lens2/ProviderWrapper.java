/*
 * Marker32 implementation that only holds the given ContextProvider.
 */
package app.lens2;

public final class ProviderWrapper implements Marker32 {
    public final ContextProvider context;

    public ProviderWrapper(ContextProvider context) {
        this.context = context;
    }
}
