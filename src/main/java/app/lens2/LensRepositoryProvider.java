/*
 * Implements LensRepository by putting off creation of the underlying source until the first
 * query. It uses a lazy holder built from the supplier and the scheduler provider.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import com.belrorix.camerakit.internal.MediaUtils;

public final class LensRepositoryProvider implements LensRepository {
    public final ValueHolder4 lensRepositoryLazy;

    public LensRepositoryProvider(SchedulerProvider2 schedulerProvider2, ValueSupplier4<? extends LensRepository> valueSupplier4) {
        this.lensRepositoryLazy = MediaUtils.lazy(new TypeMismatchMessage(valueSupplier4, schedulerProvider2));
    }

    @Override
    public Flowable<List<Lens2>> query(CacheBase cacheBase) {
        // The first access triggers the lazy creation, and the value must be an Observable or the
        // cast throws.
        Object value = this.lensRepositoryLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-lensRepository>(...)");
        Observable lensSource = (Observable) value;
        // Each query wraps the shared source with a LensQueryFunction for its own cacheBase.
        LensQueryFunction filter = new LensQueryFunction(cacheBase, 2);
        return new OperatorPublisher<>(lensSource, filter);
    }
}
