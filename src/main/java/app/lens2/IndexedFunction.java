// Missing from the first commit; needed by DefaultLensesComponent, which combines the
// app-in-background flag with the camera lifecycle by new IndexedFunction(17): the tree's
// HttpFetcher kind 17 (a lifecycle seen while in the background becomes not streaming).
package app.lens2;

/** HttpFetcher's kinds under the name DefaultLensesComponent creates them by. */
public final class IndexedFunction extends HttpFetcher {
    public IndexedFunction(int type) {
        super(type);
    }
}
