/*
 * Observer that forwards each upstream signal to every ObserverCancellable in its current array,
 * reaching each one through its downstream field. The extended AtomicReference holds a
 * copy-on-write array: EMPTY when nobody is registered, and TERMINATED after completion, error or
 * dispose. Removal swaps in a shortened copy with compareAndSet. parent may point back at this
 * instance and is cleared on dispose. upstream holds the source's subscription.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import app.lens2.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject2<T> extends AtomicReference<ObserverCancellable<T>[]> implements LensObserver2<T>, Disposable {

   /**
    * Both arrays are zero-length but distinct objects, so isDisposed tells them apart by identity;
    * a length check alone cannot.
    */
   public static final ObserverCancellable[] EMPTY = new ObserverCancellable[0];
   public static final ObserverCancellable[] TERMINATED = new ObserverCancellable[0];
   public final AtomicBoolean connected;
   public final AtomicReference<PublishSubject2<T>> parent;
   public final AtomicReference<Disposable> upstream;
   public Throwable error;


   public PublishSubject2(AtomicReference<PublishSubject2<T>> parent) {
      this.connected = new AtomicBoolean();
      this.parent = parent;
      this.upstream = new AtomicReference<>();
      ObserverCancellable[] empty = EMPTY;
      this.lazySet(empty);
   }

   @Override
   public boolean isDisposed() {
      boolean disposed;
      if(this.get() == TERMINATED) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }

   public void remove(ObserverCancellable<T> subscriber) {
      ObserverCancellable[] current;
      ObserverCancellable[] updated;
      int length;
      int position;
      do {
         current = (ObserverCancellable[])this.get();
         length = current.length;
         // EMPTY and TERMINATED both have length 0, so removing from an empty list, or after
         // termination, returns immediately.
         if(length == 0) {
            return;
         }

         position = 0;

         int found;
         while(true) {
            if(position >= length) {
               found = -1;
               break;
            }

            if(current[position] == subscriber) {
               found = position;
               break;
            }

            ++position;
         }

         if(found < 0) {
            return;
         }

         if(length == 1) {
            updated = EMPTY;
         } else {
            // Example: removing index 1 from [a, b, c] copies a, then c, into a new two-slot
            // array. The loop retries if another thread replaced the array first.
            updated = new ObserverCancellable[length - 1];
            System.arraycopy(current, 0, updated, 0, found);
            System.arraycopy(current, found + 1, updated, found, length - found - 1);
         }
      } while(!this.compareAndSet(current, updated));

   }

   @Override
   public void onComplete() {
      this.upstream.lazySet(DisposableHelper.DISPOSED);
      // getAndSet takes the last array and leaves TERMINATED in its place, so only that snapshot
      // is notified.
      ObserverCancellable[] subscribers = (ObserverCancellable[])this.getAndSet(TERMINATED);
      int count = subscribers.length;

      for(int i = 0; i < count; ++i) {
         subscribers[i].downstream.onComplete();
      }

   }

   @Override
   public void dispose() {
      this.getAndSet(TERMINATED);
      // Clears parent only while it still refers to this instance, so a different instance already
      // stored there is left alone.
      this.parent.compareAndSet(this, null);
      DisposableHelper.dispose(this.upstream);
   }

   @Override
   public void onNext(T value) {
      ObserverCancellable[] subscribers = (ObserverCancellable[])this.get();
      int count = subscribers.length;

      for(int i = 0; i < count; ++i) {
         subscribers[i].downstream.onNext(value);
      }

   }

   @Override
   public void onError(Throwable throwable) {
      // Stored before subscribers are notified.
      this.error = throwable;
      this.upstream.lazySet(DisposableHelper.DISPOSED);
      ObserverCancellable[] subscribers = (ObserverCancellable[])this.getAndSet(TERMINATED);
      int count = subscribers.length;

      for(int i = 0; i < count; ++i) {
         subscribers[i].downstream.onError(throwable);
      }

   }

   @Override
   public void onSubscribe(Disposable disposable) {
      DisposableHelper.setOnce(this.upstream, disposable);
   }
}
