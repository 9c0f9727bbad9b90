/*
 * Wraps a one-argument callback that takes a DiskLruCache and passes it, with the event sink, to
 * ReactiveUtilsKt.reportCacheMetrics, tagged as content or remote-asset metrics according to
 * value. The AtomicBoolean supplied to the constructor gates the report, so at most one report
 * goes out per flag, even if several instances share that flag.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicBoolean;

import common.ReactiveUtilsKt;

public final class CacheCompletionFunction extends RenderableLambda implements ExtensionCallback {
   public final EventSink2<OperationalMetric> callback;
   public final AtomicBoolean started;
   // 0 reports content cache metrics, any other value remote asset metrics.
   public final int value;

   @Override
   public Object invoke(Object var1) {
      // The argument is cast to DiskLruCache, so any other type throws ClassCastException before
      // the flag is touched.
      switch(this.value) {
      case 0:
         this.dispatch((com.jakewharton.disklrucache.DiskLruCache)var1);
         return UnitValue.INSTANCE;
      default:
         this.dispatchRemotePos((com.jakewharton.disklrucache.DiskLruCache)var1);
         return UnitValue.INSTANCE;
      }
   }

   private final void dispatch(com.jakewharton.disklrucache.DiskLruCache cache) {
      Intrinsics.checkNotNullParameter(cache, "cache");
      // compareAndSet atomically flips false to true, so only the winning call reports; later or
      // racing calls return without reporting.
      if (this.started.compareAndSet(false, true)) {
         ReactiveUtilsKt.reportCacheMetrics(cache, this.callback, com.belrorix.camerakit.internal.ResourceKind.CONTENT);
      }

   }

   private final void dispatchRemotePos(com.jakewharton.disklrucache.DiskLruCache cache) {
      Intrinsics.checkNotNullParameter(cache, "cache");
      if (this.started.compareAndSet(false, true)) {
         ReactiveUtilsKt.reportCacheMetrics(cache, this.callback, com.belrorix.camerakit.internal.ResourceKind.REMOTE_ASSET);
      }

   }

   public CacheCompletionFunction(AtomicBoolean started, EventSink2 callback, int value) {
      super(1);
      this.value = value;
      this.started = started;
      this.callback = callback;
   }
}
