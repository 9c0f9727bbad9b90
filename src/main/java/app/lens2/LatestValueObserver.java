/*
 * Observer for both observer kinds that keeps only the most recent item in a volatile field, so
 * other threads see the latest write. Completion or an error resets it to null, and subscriptions
 * are neither stored nor cancelled.
 */
package app.lens2;

public final class LatestValueObserver<T> implements LensObserver2<T>, Subscriber2<T> {
   public volatile T value;

   @Override
   public void onComplete() {
      this.value = null;
   }

   @Override
   public void onError(Throwable error) {
      this.value = null;
   }

   @Override
   public void onNext3(T value) {
      this.value = value;
   }

   @Override
   public void onNext(T value) {
      this.value = value;
   }

   @Override
   public void onSubscribe(Disposable disposable) {
   }

   @Override
   public void onSubscribe(Cancelable2 subscription) {
   }
}
