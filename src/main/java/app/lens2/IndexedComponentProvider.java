// Missing from the first commit; needed by DefaultLensesComponent, which creates its indexed
// providers (0: lens core with image processor, 1: content cache, 2: lens core) as
// IndexedComponentProvider. What each index supplies is the tree's LensesSwitchingProvider; this
// supplies through it. Left out with LensesSwitchingProvider (build/excluded.txt).
package app.lens2;

public final class IndexedComponentProvider<T> implements Supplier<T> {
    public final LensesSwitchingProvider<T> provider;

    public IndexedComponentProvider(DefaultLensesComponent launcher, int index) {
        this.provider = new LensesSwitchingProvider<>(launcher, index);
    }

    @Override
    public T get() {
        return provider.get();
    }
}
