/*
 * Attaches an audio processor to a recorder that runs on an executor. Each attach call takes a
 * fresh recorder from the supplier and routes its frames to the given processor through a frame
 * sink. It then submits the recorder as a task and returns a closer that holds a shared closeable
 * holder, a scoped closer over the recorder, and the task's future.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import location.AudioProcessor;
import location.LocationSource;
import location.LocationSourceFactory;

public final class AudioProcessorFactory implements LocationSourceFactory<LocationSource> {

   public final ExecutorService executor;
   public final ValueSupplier4<CloseableTask2<byte[]>> processorSource;

   public AudioProcessorFactory(ExecutorService executorService, ValueSupplier4<? extends CloseableTask2<byte[]>> processorSource) {
      this.executor = executorService;
      this.processorSource = (ValueSupplier4<CloseableTask2<byte[]>>)processorSource;
   }

   @Override
   public Closeable attach(LocationSource sink) {
      Intrinsics.checkNotNullParameter((AudioProcessor)sink, "processor");
      // The supplied task is cast to AudioRecorder, so the supplier must produce that type.
      AudioRecorder recorder = (AudioRecorder)this.processorSource.getValue2();
      LazyValue2 closeable = new LazyValue2();
      // The holder starts as the no-op closeable until something replaces it.
      closeable.value = NoopCloseable2.zero;
      recorder.sink = new AudioFrameSink(closeable, (AudioProcessor)sink);
      ScopedCloser closer = new ScopedCloser(recorder);
      Future future = this.executor.submit(recorder);
      return new AudioSourceCloser(closeable, closer, future, recorder);
   }
}
