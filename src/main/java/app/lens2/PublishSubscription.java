/*
 * Disposable handle for one observer registered with an o03 parent. It keeps the observer, copies
 * parent.y into scheduler at construction, and on dispose removes itself by identity from the
 * array in parent.w. The code shown here never updates index or emitted.
 */
package app.lens2;

import app.state.StateNotifier;
import app.lens2.Disposable;
import app.lens2.o03;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubscription<T> extends AtomicInteger implements Disposable {

   public final LensObserver2<? super T> downstream;
   public final o03<T> parent;
   public StateNotifier scheduler;
   public int index;
   public long emitted;
   public volatile boolean cancelled;


   public PublishSubscription(LensObserver2<? super T> observer, o03<T> parentArg) {
      this.downstream = observer;
      this.parent = parentArg;
      this.scheduler = parentArg.y;
   }

   @Override
   public void dispose() {
      // cancelled is set first, so isDisposed reports true at once and repeated dispose calls skip
      // the removal.
      if(!this.cancelled) {
         this.cancelled = true;
         o03<T> cache = this.parent;
         AtomicReference subscribers = cache.w;

         PublishSubscription[] current;
         PublishSubscription[] updated;
         int position;
         do {
            current = (PublishSubscription[])subscribers.get();
            int length = current.length;
            // Stops if the array is empty or no longer contains this handle.
            if(length == 0) {
               break;
            }

            int notFound = -1;
            position = 0;
            int found;
            while(true) {
               found = notFound;
               if(position >= length) {
                  break;
               }

               if(current[position] == this) {
                  found = position;
                  break;
               }

               ++position;
            }

            if(found < 0) {
               break;
            }

            // When this is the last handle, o03.D is put in place. Otherwise a copy without this
            // handle is published with compareAndSet, retrying if the array changed.
            if(length == 1) {
               updated = o03.D;
            } else {
               updated = new PublishSubscription[length - 1];
               System.arraycopy(current, 0, updated, 0, found);
               System.arraycopy(current, found + 1, updated, found, length - found - 1);
            }
         } while(!subscribers.compareAndSet(current, updated));

      }
   }

   @Override
   public boolean isDisposed() {
      return this.cancelled;
   }
}
