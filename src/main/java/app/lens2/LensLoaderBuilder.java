// Missing from the first commit; needed by DefaultLensesComponent, which fills a LensLoaderBuilder
// (createLensLoader, getPrioritizedLensLoader) under the field names it uses for the lens loader's
// parts. The tree's builder of that loader is ComponentGraphBuilder, which names the same parts
// scope, contextModule, module, networkModule, statusProvider, timestamp and featureModule; this
// class keeps the caller's names and builds through it. Left out with ComponentGraphBuilder
// (build/excluded.txt).
package app.lens2;

public final class LensLoaderBuilder implements ValueSupplier3 {
    public Marker23 component;
    public NamedProject feature;
    public Mapper requestMapper;
    public LensRepository lensSource;
    public Observable<StatusEvent> downloadPriority;
    public Long delayMillis;
    public MarkerOne options;

    /** Hands the parts to a ComponentGraphBuilder and returns the loader that builds. */
    @Override
    public Object get() {
        ComponentGraphBuilder builder = new ComponentGraphBuilder();
        builder.scope = component;
        builder.contextModule = feature;
        builder.module = requestMapper;
        builder.networkModule = lensSource;
        builder.statusProvider = downloadPriority;
        builder.timestamp = delayMillis;
        builder.featureModule = options;
        return builder.get();
    }
}
