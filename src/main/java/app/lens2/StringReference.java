package app.lens2;

/**
 * Builder of the session's network status component. ProviderFactory2 (kind 1, index 1) makes one
 * with kind 1, sets its owner to the SessionModule and then makes the DependencyContainer itself,
 * so the builder is never read afterwards. Only the members that line uses are here.
 */
public final class StringReference {
    public final int kind;
    /** The session module the component is built for. */
    public SessionModule owner;

    public StringReference(int kind) {
        this.kind = kind;
    }
}
