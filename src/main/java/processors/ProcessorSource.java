// Missing from the first commit; needed by DefaultLensesComponent, which reads the session's processor
// sources (audio, location, user, safe render area, media) from SessionModule as ProcessorSource and
// hands them to the processors it builds.
package processors;

import java.io.Closeable;

import location.LocationSourceFactory;

/**
 * A source that feeds a processor: the tree's LocationSourceFactory (attach connects the source to the
 * processor until the returned Closeable is closed).
 */
public interface ProcessorSource<T> extends LocationSourceFactory<T> {

    /** The builder's source as a ProcessorSource: attach is the source's own. */
    static <T> ProcessorSource<T> of(LocationSourceFactory<? super T> source) {
        return new ProcessorSource<T>() {
            @Override
            public Closeable attach(T processor) {
                return source.attach(processor);
            }
        };
    }
}
