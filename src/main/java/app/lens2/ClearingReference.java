/*
 * Channel wrapper that clears its ReferenceHolder on the first copy and then delegates the copy.
 * The holder is built in the constructor from the caller's queue and registry, so the static queue
 * and registry are used only when a caller passes them in.
 */
package app.lens2;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

public final class ClearingReference extends DelegatingChannel {
   public static final Logger logger = Logger.getLogger(ClearingReference.class.getName());
   public static final ReferenceQueue<ClearingReference> referenceQueue = new ReferenceQueue();
   public static final ConcurrentMap<ReferenceHolder, ReferenceHolder> registry = new ConcurrentHashMap();
   public final ReferenceHolder holder;

   public ClearingReference(CopyableState delegate, ReferenceQueue<ClearingReference> referenceQueue, ConcurrentMap<ReferenceHolder, ReferenceHolder> registry) {
      super(delegate);
      this.holder = new ReferenceHolder(this, delegate, referenceQueue, registry);
   }

   @Override
   public CopyableState copy() {
      ReferenceHolder h = this.holder;
      // getAndSet flips the flag atomically, so clear runs at most once even if copy is called
      // concurrently; later copies only delegate.
      if (!h.cleared.getAndSet(true)) {
         h.clear();
      }
      return delegate.copy();
   }
}
