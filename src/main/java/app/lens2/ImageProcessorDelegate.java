package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.util.Set;

import app.lens2.ValueConsumer;
import location.Callbacks;
import location.Events;
import location.InputSource;
import location.Session;
import com.belrorix.camerakit.Source;

public final class ImageProcessorDelegate implements Session.Listener {
   public final LensSession3 owner;

   public ImageProcessorDelegate(LensSession3 owner) {
      this.owner = owner;
   }

   @Override
   public Closeable attachCallbacks(Callbacks.Input input) {
      Intrinsics.checkNotNull(input, "input");
      return this.owner.getComponent().getProcessor().attachCallbacks(input);
   }

   @Override
   public Closeable attachEvents(Events.Input input) {
      Intrinsics.checkNotNull(input, "input");
      return this.owner.getComponent().getProcessor().attachEvents(input);
   }

   @Override
   public Closeable attachInput(InputSource.Input input) {
      Intrinsics.checkNotNull(input, "input");
      return this.owner.getComponent().getProcessor().attachInput(input);
   }

   @Override
   public Closeable b0(ImageProcessor.b_2 input) {
      Intrinsics.checkNotNull(input, "input");
      return this.owner.getComponent().getProcessor().b0(input);
   }

   @Override
   public Closeable t(ImageProcessor.b_2 input, Set<? extends ImageProcessor.b_2.d_2> options) {
      Intrinsics.checkNotNull(input, "input");
      Intrinsics.checkNotNull(options, "options");
      return this.owner.getComponent().getProcessor().t(input, options);
   }

   @Override
   public Closeable e(ImageProcessor.c_2 output) {
      Intrinsics.checkNotNull(output, "output");
      return this.owner.getComponent().getProcessor().e(output);
   }

   @Override
   public Closeable K(ValueConsumer<Set<ImageProcessor.b_2.b_3>> consumer) {
      return this.owner.getComponent().getProcessor().K(consumer);
   }

   @Override
   public Closeable P(ImageProcessor.c_2 output, Set<? extends ImageProcessor.c_2.d_2> options) {
      Intrinsics.checkNotNull(output, "output");
      Intrinsics.checkNotNull(options, "options");
      return this.owner.getComponent().getProcessor().P(output, options);
   }

   @Override
   public Closeable attachSource(Source.LocationRequestFactory input) {
      Intrinsics.checkNotNull(input, "input");
      return this.owner.getComponent().getProcessor().attachSource(input);
   }

   @Override
   public Closeable j(com.belrorix.camerakit.a_2.a_3 request) {
      SessionModule session = (SessionModule)this.owner;
      Object processor = session.occlusionMode;
      // Lazily replaces the placeholder with the default processor, double-checked under its lock
      if (processor instanceof LazyLock) {
         synchronized(processor) {
            Object current = session.occlusionMode;
            if (current instanceof LazyLock) {
               current = session.getSessionEventLogger();
               Intrinsics.checkNotNull(current, "defaultLegalProcessor");
               LazyLock.reentrantCheck(session.occlusionMode, current);
               session.occlusionMode = current;
            }
            processor = current;
         }
      }

      return ((com.belrorix.camerakit.a_2)processor).j(request);
   }
}
