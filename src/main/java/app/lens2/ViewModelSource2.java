/*
 * Result source that creates one presenter stream holder per instance, on first use, and exposes
 * it as a single-value stream. The holder is built from the provider's state signal, pipeline, use
 * case and schedulers, then cached in the provider's session cache. getController passes that
 * stream to y0 and returns the result. Subclasses supply the use case and must be
 * LensComponentProvider2 instances.
 */
package app.lens2;

import app.lens2.Observable;
import app.lens2.Disposable;
import common.ReactiveUtilsKt;

public abstract class ViewModelSource2 implements ResultSource {

   @Override
   public Disposable getController() {
      Observable<Object> stream = this.observeResults();
      Disposable disposable = stream.y0();
      return disposable;
   }

   @Override
   public Observable<Object> observeResults() {
      LensComponentProvider2 provider = (LensComponentProvider2)this;
      Object presenter = provider.sessionCache;
      // Create the presenter once, double-checked under the placeholder's lock
      if (presenter instanceof LazyLock) {
         synchronized (presenter) {
            Object current = provider.sessionCache;
            if (current instanceof LazyLock) {
               PresenterStreams created = new PresenterStreams(provider.stateSignal, provider.getPipeline(), provider.provideUseCase(), provider.getSchedulers());
               // reentrantCheck runs while the cache still holds the placeholder, before the cache
               // is overwritten with the new holder.
               LazyLock.reentrantCheck(provider.sessionCache, created);
               provider.sessionCache = created;
               current = created;
            }
            presenter = current;
         }
      }
      // This cast holds only once the cache has left the placeholder state, which the branch above
      // ensures on first use.
      return ReactiveUtilsKt.fromSingleValue((PresenterStreams)presenter);
   }

   public abstract FrameProcessor provideUseCase();
}
