/*
 * Repository that loads the lens list through a callable task and serves the result to every
 * query.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens.tasks.LensTaskCallable;
import android.content.Context;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LensItemsProvider implements LensRepository {
   @NotNull
   public final Context context;
   @Nullable
   public final String lensId;
   @Nullable
   public final String query;
   @NotNull
   public final Flowable<List<Lens2>> items;

   public LensItemsProvider(@NotNull Context context, @NotNull SchedulerProvider2 qualifiedSchedulers, @Nullable String lensId, @Nullable String query) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
      this.context = context;
      this.lensId = lensId;
      this.query = query;
      LensTaskCallable task = new LensTaskCallable(this);
      int bufferSize = Flowable.BUFFER_SIZE;
      // The task runs on the main scheduler when first subscribed. take(1) keeps only its first
      // emission, and cache() shares that result with later subscribers, so the task is not rerun
      // for each query.
      this.items = new CallableObservable3<>(task).subscribeOn(qualifiedSchedulers.getMainScheduler()).take(1).cache();
   }

   @NotNull
   @Override
   public Flowable<List<Lens2>> query(@Nullable CacheBase query) {
      // A QueryCriteriaById query maps the cached list through LensQueryFunction. Any other query,
      // null included, gets the cached list unchanged.
      return query instanceof QueryCriteriaById ? this.items.map(new LensQueryFunction(query, 1)) : this.items;
   }
}
