// Missing from the first commit; needed by LensesComponentFactoryCases.kt, which gives the lens core
// the URI data handler factories through it (RenderSession's lensUriHandlers source).
package lenses;

import app.lens2.TaskSource;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Gives, at each call, the handler factories then in {@code handlers}: the set the extension
 * container adds to, so factories added after construction are given too.
 */
public final class LensUriHandlersSource<T> implements TaskSource<Set<T>> {
    public final Set<T> handlers;

    /** {@code handlers} is a {@link Collections#synchronizedSet}; it is copied under its lock. */
    public LensUriHandlersSource(Set<T> handlers) {
        this.handlers = handlers;
    }

    @Override
    public Set<T> invoke() {
        synchronized (handlers) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(handlers));
        }
    }
}
