/*
 * Shares one ResourceResponse per ContentUri key through manager.responses. apply2 either stores a
 * new wrapped response for an unseen key or returns the stored one, releasing the incoming
 * resolver. restore hands a stored response with an unreleased resolver to an observer as a
 * success, and otherwise completes the observer. Each access to the map is made while holding its
 * lock.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.CameraLogger;



public final class ResourceResolver2 implements IoFunction {
   public final ContentUri key;
   public final ResourceManager manager;

   // Emits the cached response while its resolver is still live, otherwise completes.
   public void restore(ObserverDisposable observer) {
      ResourceManager manager = this.manager;
      ContentUri key = this.key;
      DisposableHelper disposed = DisposableHelper.DISPOSED;
      Intrinsics.checkNotNullParameter(manager, "");
      Intrinsics.checkNotNullParameter(key, "");
      ResourceResponse response;
      // The lock is held only for the lookup, so the emission below runs outside it.
      synchronized (manager.responses) {
         Intrinsics.stringPlus("trying to restore content for ", key);
         response = manager.responses.get(key);
      }

      ResultEmitter emitter;
      if (response != null) {
         ((ForwardingAssetResolver) response.resolver).onAbort();
         emitter = (ResultEmitter) observer;
         // A disposed observer gets no signal at all.
         if (emitter.isDisposed()) {
            return;
         }
         // A stored response whose resolver is released is treated like a missing one and falls
         // through to completion.
         if (!response.resolver.isReleased()) {
            if (emitter.get() != disposed) {
               // getAndSet swaps in the disposed marker so only one caller signals; the previous
               // handle is disposed in finally even if onSuccess throws.
               DisposeHandle previous = (DisposeHandle) emitter.getAndSet(disposed);
               if (previous != disposed) {
                  try {
                     emitter.downstream.onSuccess(response);
                  } finally {
                     if (previous != null) {
                        previous.dispose();
                     }
                  }
                  return;
               }
            }
            return;
         }
      } else {
         emitter = (ResultEmitter) observer;
         if (emitter.isDisposed()) {
            return;
         }
      }

      // This completion path is reached when there is no stored response or when its resolver is
      // released.
      if (emitter.get() != disposed) {
         DisposeHandle previous = (DisposeHandle) emitter.getAndSet(disposed);
         if (previous != disposed) {
            try {
               emitter.downstream.onComplete();
            } finally {
               if (previous != null) {
                  previous.dispose();
               }
            }
         }
      }
   }

   @Override
   public Object apply2(Object value) {
      ResourceManager manager = this.manager;
      ContentUri key = this.key;
      ResourceResponse response = (ResourceResponse) value;
      Intrinsics.checkNotNullParameter(manager, "");
      Intrinsics.checkNotNullParameter(key, "");
      Intrinsics.checkNotNullParameter(response, "response");
      ResourceResponse resolved;
      // Lookup and insertion share one lock, so two concurrent calls for the same key cannot both
      // create a resolver.
      synchronized (manager.responses) {
         resolved = manager.responses.get(key);
         if (resolved == null) {
            CameraLogger log = CameraLogger.INSTANCE;
            Intrinsics.stringPlus("createResolver, new for ", key);
            log.debug("DefaultCoreResourceManager");
            // The new entry wraps the incoming resolver in a ContentResourceHolder inside a
            // RefCountedResource2, and it keeps the incoming uri and payload.
            RefCountedResource2 resolver = new RefCountedResource2(key,
                  new ContentResourceHolder(manager, response.resolver, key, manager.resourceContext));
            ProtoInfo uri = response.uri;
            TrPayload payload = response.payload;
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(payload, "payload");
            resolved = new ResourceResponse(resolver, uri, payload);
            manager.responses.put(key, resolved);
         } else {
            CameraLogger log = CameraLogger.INSTANCE;
            Intrinsics.stringPlus("createResolver, re-use for ", key);
            log.debug("DefaultCoreResourceManager");
            // The stored resolver is kept, so the incoming duplicate is released first; the stored
            // one then gets onAbort when it is a ForwardingAssetResolver.
            response.resolver.release();
            AssetStore store = resolved.resolver;
            ForwardingAssetResolver forwarding;
            if (store instanceof ForwardingAssetResolver) {
               forwarding = (ForwardingAssetResolver) store;
            } else {
               forwarding = null;
            }

            if (forwarding != null) {
               forwarding.onAbort();
            }
         }
      }

      return resolved;
   }

   public ResourceResolver2(ResourceManager manager, ContentUri key, int kind) {
      this.manager = manager;
      this.key = key;
   }
}
