// Missing from the first commit; needed by DefaultLensesComponent, which hands each of its plugins to
// the processor as a provider (ResultHolder) of a ResultSource, or hands it none.
package app.lens2;

import java.util.Collections;

/**
 * Makes the plugin providers of DefaultLensesComponent. The tree's DeferredValue does the work: over a
 * fixed ResultSource it gives that plugin, over a list of providers the composite of what they give.
 */
public final class ResultHolders {
    /** No plugin: the provider of an empty composite, which starts nothing and disposes nothing. */
    public static final ResultHolder<ResultSource> EMPTY = holder(new DeferredValue(Collections.emptyList()));
    /** EMPTY under the name LensesComponentFactoryCases.kt reads (Options.NONE). */
    public static final ResultHolder<ResultSource> NONE = EMPTY;

    private ResultHolders() {
    }

    /** The provider that always gives this plugin. */
    public static <T extends ResultSource> ResultHolder<T> of(T plugin) {
        return holder(new DeferredValue(plugin));
    }

    @SuppressWarnings("unchecked")
    private static <T extends ResultSource> ResultHolder<T> holder(DeferredValue value) {
        return () -> (T) value.get();
    }
}
