/*
 * Adapts a LensSession3 to Session.Listener. Each observe, attach and subscribe call goes to the
 * processor of the session's component, and the processor's Closeable is returned unchanged. The
 * component and processor are looked up again on every call rather than held. The prompt attach
 * path differs: it treats the owner as a SessionModule and resolves that module's cached prompt
 * processor lazily, swapping a LazyLock placeholder for the session source on first use.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.util.Set;

import app.lens2.ValueConsumer;
import location.LocationCallbacks;
import location.LocationObserver;
import location.LocationSettings;
import location.Session;
import location.LocationProcessor;

public final class ImageProcessorDelegate implements Session.Listener {
   /**
    * The session whose component supplies the processor. attach(PromptInput) also requires it to
    * be a SessionModule, or the cast throws ClassCastException.
    */
   public final LensSession3 owner;

   public ImageProcessorDelegate(LensSession3 owner) {
      this.owner = owner;
   }

   @Override
   public Closeable observeCallbacks(LocationCallbacks.Listener input) {
      // Null arguments are rejected here, with the parameter name, before the processor is
      // reached. The other forwarding methods that run these checks do the same.
      Intrinsics.checkNotNull(input, "input");
      return this.owner.getComponent().getProcessor().observeCallbacks(input);
   }

   @Override
   public Closeable observeConfig(LocationObserver.Config input) {
      Intrinsics.checkNotNull(input, "input");
      return this.owner.getComponent().getProcessor().observeConfig(input);
   }

   @Override
   public Closeable applySettings(LocationSettings.Request input) {
      Intrinsics.checkNotNull(input, "input");
      return this.owner.getComponent().getProcessor().applySettings(input);
   }

   @Override
   public Closeable attachInput(ImageProcessor.Input input) {
      Intrinsics.checkNotNull(input, "input");
      return this.owner.getComponent().getProcessor().attachInput(input);
   }

   @Override
   public Closeable attachInputWithOptions(ImageProcessor.Input input, Set<? extends ImageProcessor.Input.Source> options) {
      Intrinsics.checkNotNull(input, "input");
      Intrinsics.checkNotNull(options, "options");
      return this.owner.getComponent().getProcessor().attachInputWithOptions(input, options);
   }

   @Override
   public Closeable attachOutput(ImageProcessor.Output output) {
      Intrinsics.checkNotNull(output, "output");
      return this.owner.getComponent().getProcessor().attachOutput(output);
   }

   @Override
   public Closeable observeTracking(ValueConsumer<Set<ImageProcessor.Input.TrackingMode>> consumer) {
      return this.owner.getComponent().getProcessor().observeTracking(consumer);
   }

   @Override
   public Closeable attachOutputWithOptions(ImageProcessor.Output output, Set<? extends ImageProcessor.Output.Option> options) {
      Intrinsics.checkNotNull(output, "output");
      Intrinsics.checkNotNull(options, "options");
      return this.owner.getComponent().getProcessor().attachOutputWithOptions(output, options);
   }

   @Override
   public Closeable subscribe(LocationProcessor.LocationRequestFactory input) {
      Intrinsics.checkNotNull(input, "input");
      return this.owner.getComponent().getProcessor().subscribe(input);
   }

   @Override
   public Closeable attach(com.belrorix.camerakit.PromptProcessor.PromptInput request) {
      SessionModule session = (SessionModule)this.owner;
      // Anything in the cache that is not a LazyLock is used directly as the PromptProcessor.
      Object processor = session.sessionSourceCache;
      // Lazily replaces the placeholder with the default processor, double-checked under its lock
      if (processor instanceof LazyLock) {
         // Locking on the placeholder itself serializes the first concurrent callers.
         synchronized(processor) {
            // Re-read under the lock, since another thread may already have stored the resolved
            // processor, which is then used as is.
            Object current = session.sessionSourceCache;
            if (current instanceof LazyLock) {
               current = session.getSessionSource();
               // getSessionSource must not return null. A null result fails here with the name
               // defaultLegalProcessor.
               Intrinsics.checkNotNull(current, "defaultLegalProcessor");
               LazyLock.reentrantCheck(session.sessionSourceCache, current);
               session.sessionSourceCache = current;
            }
            processor = current;
         }
      }

      return ((com.belrorix.camerakit.PromptProcessor)processor).attach(request);
   }
}
