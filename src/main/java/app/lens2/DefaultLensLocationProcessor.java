// Missing from the first commit; needed by DefaultLensesComponent, which builds the session's location
// processor (getDefaultLocationProcessor) from the builder's location source and the lens core stream.
package app.lens2;

import location.LocationProcessor;
import location.LocationSourceFactory;

/**
 * The lenses' location processor: the tree's LocationSessionProcessor (attached to its source while
 * its controller is subscribed, serving location requests against the lens core).
 */
public final class DefaultLensLocationProcessor extends LocationSessionProcessor {
    public DefaultLensLocationProcessor(LocationSourceFactory<LocationProcessor> source,
            Observable<ServiceProvider2> lensCore) {
        super(source, lensCore);
    }
}
