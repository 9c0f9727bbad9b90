package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.t1_2;

import logging.LogSink;
import app.lens2.k42;
import app.lens2.qh2;

public final class ResourceResolver2 implements qh2 {
   public final ContentUri key;
   public final ResourceManager manager;

   // Emits the cached response while its resolver is still live, otherwise completes.
   public void restore(ObserverDisposable observer) {
      ResourceManager manager = this.manager;
      ContentUri key = this.key;
      l7_2 disposed = DisposableHelper.DISPOSED;
      k42.j(manager, "");
      k42.j(key, "");
      ResourceResponse response;
      synchronized (manager.responses) {
         k42.b("trying to restore content for ", key);
         response = manager.responses.get(key);
      }

      ResultEmitter emitter;
      if (response != null) {
         ((ForwardingAssetResolver) response.resolver).onAbort();
         emitter = (ResultEmitter) observer;
         if (emitter.isDisposed()) {
            return;
         }
         if (!response.resolver.isReleased()) {
            if (emitter.get() != disposed) {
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
   public Object c(Object value) {
      ResourceManager manager = this.manager;
      ContentUri key = this.key;
      ResourceResponse response = (ResourceResponse) value;
      k42.j(manager, "");
      k42.j(key, "");
      k42.j(response, "response");
      ResourceResponse resolved;
      synchronized (manager.responses) {
         resolved = manager.responses.get(key);
         if (resolved == null) {
            LogSink log = t1_2.a;
            k42.b("createResolver, new for ", key);
            log.log("DefaultCoreResourceManager");
            RefCountedResource2 resolver = new RefCountedResource2(key,
                  new ContentResourceHolder(manager, response.resolver, key, manager.resourceContext));
            ProtoInfo uri = response.uri;
            TrPayload payload = response.payload;
            k42.j(uri, "uri");
            k42.j(payload, "payload");
            resolved = new ResourceResponse(resolver, uri, payload);
            manager.responses.put(key, resolved);
         } else {
            LogSink log = t1_2.a;
            k42.b("createResolver, re-use for ", key);
            log.log("DefaultCoreResourceManager");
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
