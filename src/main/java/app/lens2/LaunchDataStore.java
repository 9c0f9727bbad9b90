package app.lens2;

// Missing from the first commit: the store of lens launch data that LensesProcessorImpl holds
// (there as LaunchDataStore) and LensComponentFactory2 implements (there as FunctionMarker; the
// cache callers cast the store to, LaunchDataCache, is LensComponentFactory2). No member of its
// own is called anywhere.
public interface LaunchDataStore {
}
