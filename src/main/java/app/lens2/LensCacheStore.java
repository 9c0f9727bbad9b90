/*
 * Reads the stored bytes for a LensId from SharedPreferences through a PreferenceLoader. The
 * loader is wrapped in a deferred Observable, so the read happens only when something subscribes.
 * The work runs on a scheduler built from the provider's main scheduler.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import prefs.PreferenceLoader;
import common.ReactiveUtilsKt;

public class LensCacheStore implements PersistenceRepository {
  public final SharedPreferences preferences;

  public final Scheduler replayed;

  public Observable<byte[]> observeLens(LensId id) {
    Intrinsics.checkNotNullParameter(id, "");
    PreferenceLoader loader = new PreferenceLoader(this, id);
    return new DeferredSource<byte[]>(loader, 1).subscribeOn(replayed);
  }

  public LensCacheStore(SharedPreferences preferences, SchedulerProvider2 schedulers) {
    super();
    this.preferences = preferences;
    this.replayed = ReactiveUtilsKt.createDelayedScheduler(schedulers.getMainScheduler(), 1, null, 2);
  }
}
