/*
 * Packs thirteen unrelated deferred actions into one ValueSupplier4. Each constructor fixes kind
 * and stores two captured objects, and getValue2 switches on kind, casts first and second back to
 * that constructor's types and runs the action. Some kinds return a new object, such as a factory,
 * a processor, a shared observable, network capabilities or a rotation difference. Others perform
 * a side effect, such as queueing encoder input or writing a muxer sample, and return
 * UnitValue.INSTANCE. Nothing is kept between calls, so every call repeats its kind's work.
 */
package app.lens2;

import android.animation.AnimatorSet;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;

import com.belrorix.camerakit.internal.MediaType2;
import com.belrorix.camerakit.internal.TracingUtils;
import com.belrorix.lenses.camera.hint.DefaultHintView;

import location.LocationProcessor;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.support.RxUtilsKt;

// Its kinds 3, 4, 6, 9, 12, 19-21, 23-25 and 28, their constructors and the imports only they use
// were moved, with their lines, to TypeMismatchMessageCases.java (stays on build/excluded.txt): each needs a
// class or member out of the build or found nowhere. This file keeps kinds 1, 2, 8, 13 and 22. Move a kind back
// with its constructor. Kind 10 came back: TaskDispatcher is in the build now. Kind 1 came back:
// DagMachine's kick-off failure, its BaseEmitter read as SafeSubscriber. Kind 17 (TrackWriter's
// muxer write) came back from TrackWriteTask, a written copy. Kinds 0 (ProviderFactory kind 13),
// 5 (RemoteAssetsProcessor), 15 (network capabilities) and 27 (SnapshotProvider over CameraKitPathProvider
// kind 2, still in CameraKitPathProviderCases.java) came back with their constructors: their
// classes are in the build now. Kind 11 came back (MultiModeWrapper's first and second are field1, field2).
// Kind 7 (LazyInitializedLensRepository's initializer: the repository made on the provider's scheduler, cached
// for every query) came back: SupplierTask is ProviderCallable (kind 1), its LazyResult a
// replay(1).autoConnect() of the single.

/**
 * Zero-argument lambda whose behaviour is selected by {@code kind}; {@code first} and
 * {@code second} hold the captured values.
 */
public final class TypeMismatchMessage extends RenderableLambda implements ValueSupplier4 {
   /**
    * Set only by the constructors, each with its own value, so first and second always have the
    * types that kind's branch casts them to.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public TypeMismatchMessage(LocationProcessor processor, LocationProcessor.LocationRequestFactory requestFactory) {
      super(0);
      this.kind = 22;
      this.first = processor;
      this.second = requestFactory;
   }

   public TypeMismatchMessage(AudioFormat format, AudioRecord record) {
      super(0);
      this.kind = 10;
      this.first = format;
      this.second = record;
   }

   public TypeMismatchMessage(MediaMetadataRetriever retriever, FileInputStream stream) {
      super(0);
      this.kind = 13;
      this.first = retriever;
      this.second = stream;
   }

   public TypeMismatchMessage(DefaultHintView view, AnimatorSet animatorSet) {
      super(0);
      this.kind = 8;
      this.first = view;
      this.second = animatorSet;
   }

   public TypeMismatchMessage(ObservableEmitter emitter, Throwable error) {
      super(0);
      this.kind = 1;
      this.first = emitter;
      this.second = error;
   }

   public TypeMismatchMessage(AbstractHolder signal, TrackWriter writer) {
      super(0);
      this.kind = 17;
      this.first = signal;
      this.second = writer;
   }

   public TypeMismatchMessage(ValueCell baseCell, ValueCell targetCell) {
      super(0);
      this.kind = 2;
      this.first = baseCell;
      this.second = targetCell;
   }

   public TypeMismatchMessage(ActionListener listener, ModelMarker marker) {
      super(0);
      this.kind = 0;
      this.first = listener;
      this.second = marker;
   }

   public TypeMismatchMessage(LensCore lensCore, ObservableListener listener) {
      super(0);
      this.kind = 5;
      this.first = lensCore;
      this.second = listener;
   }

   public TypeMismatchMessage(ValueSupplier4 supplier, SchedulerProvider2 schedulerProvider) {
      super(0);
      this.kind = 7;
      this.first = supplier;
      this.second = schedulerProvider;
   }

   public TypeMismatchMessage(NetworkStatusProvider2 provider, Network network) {
      super(0);
      this.kind = 15;
      this.first = provider;
      this.second = network;
   }

   public TypeMismatchMessage(Context context, LensFunction2 useCase) {
      super(0);
      this.kind = 27;
      this.first = context;
      this.second = useCase;
   }

   public TypeMismatchMessage(AudioEncoderConfig encoderConfig, CodecInputData input) {
      super(0);
      this.kind = 11;
      this.first = encoderConfig;
      this.second = input;
   }

   @Override
   public Object getValue2() {
      try {
         switch(this.kind) {
         case 0:
            return new ProviderFactory((ActionListener)this.first, (ModelMarker)this.second);
         case 1: {
            // When the emitter is already disposed, the error is dropped unreported. When
            // tryOnError returns false, no subscriber took it, so it goes to reportUndeliverable
            // instead.
            if (!((SafeSubscriber)(ObservableEmitter)this.first).isDisposed()) {
               ObservableEmitter emitter = (ObservableEmitter)this.first;
               Throwable error = (Throwable)this.second;
               if (!((SafeSubscriber)emitter).tryOnError(error)) {
                  RxUtilsKt.reportUndeliverable(error);
               }
            }

            return UnitValue.INSTANCE;
         }
         case 2: {
            // Rotation difference in degrees, normalised to [0, 360); a negative target counts as unset.
            int base = ((Number)((ValueCell)this.first).value).intValue();
            Object targetValue = ((ValueCell)this.second).value;
            Integer target = ((Number)targetValue).intValue() < 0 ? null : (Integer)targetValue;
            // Example: base 90 and target 270 give (270 - 90 + 360) % 360 = 180, and base 350 and
            // target 10 give 20. A target of -1 becomes null, so base is used and the result is 0.
            return ((target == null ? base : target.intValue()) - base + 360) % 360;
         }
         case 5:
            // The last two arguments pass a duration of 5 seconds as a value and a unit.
            return new RemoteAssetsProcessor((LensCore)this.first, (ObservableListener)this.second, DefaultRetouchAssets.DEFAULT_RETOUCH_ASSETS, 5L, TimeUnit.SECONDS);
         case 7: {
            ValueSupplier4 supplier = (ValueSupplier4)this.first;
            ProviderCallable task = new ProviderCallable(supplier, 1);
            Observable result = TracingUtils.traceObservableAlt(new DeferredSource<>(task, 1), Intrinsics.stringPlus("LOOK:", "LazyInitializedLensRepository#lensRepositoryInitializer")).subscribeOn(((SchedulerProvider2)this.second).getScheduler());
            // replay(1).autoConnect() subscribes upstream when the first observer arrives and
            // replays the last item to later observers without rerunning the task. Only observers
            // of this returned instance share that item; another getValue2 call builds a new
            // chain.
            return result.replay(1).autoConnect();
         }
         case 8:
            ((DefaultHintView)this.first).D = new HiddenHint((AnimatorSet)this.second);
            return UnitValue.INSTANCE;
         case 10: {
            AudioFormat format = (AudioFormat)this.first;
            // Every call allocates a new array of format.bufferSize bytes, so dispatchers never
            // share a buffer; a negative size throws NegativeArraySizeException.
            byte[] buffer = new byte[format.bufferSize];
            return new TaskDispatcher((AudioRecord)this.second, buffer, format);
         }
         case 11: {
            MultiModeWrapper resampler = ((AudioEncoderConfig)this.first).resampler;
            CodecInputData input = (CodecInputData)this.second;
            // A null input throws here, before anything is queued. The input goes into the queue
            // in field2 before a permit is released on the semaphore in field1, so a consumer
            // woken by that permit finds the item waiting.
            Intrinsics.checkNotNullExpressionValue(input, "it");
            ((ConcurrentLinkedQueue)resampler.field2).add(input);
            ((Semaphore)resampler.field1).release();
            return UnitValue.INSTANCE;
         }
         // An IOException from setDataSource reaches the caller unchanged through sneakyThrow.
         case 13:
            ((MediaMetadataRetriever)this.first).setDataSource(((FileInputStream)this.second).getFD());
            return UnitValue.INSTANCE;
         case 15: {
            ConnectivityManager manager = ((NetworkStatusProvider2)this.first).connectivityManager;
            // Without a ConnectivityManager this kind returns null, so callers must accept null.
            if (manager != null) {
               return manager.getNetworkCapabilities((Network)this.second);
            }

            return null;
         }
         case 17: {
            // Every branch below, except an element whose output buffer is null, raises
            // processedCount before passing the signal to writer.signals. Observers therefore see
            // a count that already includes the signal.
            MediaType2 video = MediaType2.VIDEO;
            AbstractHolder signal = (AbstractHolder)this.first;
            TrackWriter writer;
            if (signal instanceof ElementSignal) {
               EncodedOutput output = (EncodedOutput)((ElementSignal)signal).element;
               CodecEncoder codec = output.codec;
               int index = output.codecIndex;
               MediaCodec.BufferInfo info = output.info;
               // When the codec gives no buffer for this index, the signal is neither written,
               // released, counted nor forwarded.
               ByteBuffer buffer = codec.getOutputBuffer(index);
               if (buffer != null) {
                  long startTime = SystemClock.elapsedRealtime();
                  // A zero-size entry writes nothing, but the buffer is still released and the
                  // signal still forwarded.
                  if (info.size != 0) {
                     LensEventHandler handler = TrackWriter.requireMuxer((TrackWriter)this.second);
                     MuxerData data = new MuxerData(((TrackWriter)this.second).mediaType, buffer, output.info);
                     ((MediaMuxerWriter)handler).writeSample(data);
                  }

                  TrackWriter current = (TrackWriter)this.second;
                  // The recorded time runs from just before the size check to after writeSample,
                  // so a skipped write records a near-zero duration.
                  if (current.measureWrites) {
                     ((LongArrayList)current.writeDurations.getValue()).add(SystemClock.elapsedRealtime() - startTime);
                  }

                  // The buffer goes back to the codec only after writeSample, because the codec
                  // may reuse it once released; false means it is not rendered to a surface.
                  codec.releaseOutputBuffer(index, false);
                  writer = (TrackWriter)this.second;
                  ++writer.processedCount;
                  writer.signals.onNext((AbstractHolder)this.first);
               }
            } else if (signal instanceof FormatChangeSignal) {
               TrackWriter current = (TrackWriter)this.second;
               // A video writer whose video track is ready, or an audio writer whose audio track
               // is ready, skips addTrack and only counts and forwards the signal. A writer of any
               // other media type always takes this path.
               if (current.mediaType != video || ((MediaMuxerWriter)(LensEventHandler)current.muxerRef.get()).isVideoTrackReady()) {
                  TrackWriter next = (TrackWriter)this.second;
                  if (next.mediaType != MediaType2.AUDIO || ((MediaMuxerWriter)(LensEventHandler)next.muxerRef.get()).isAudioTrackReady()) {
                     writer = (TrackWriter)this.second;
                     ++writer.processedCount;
                     writer.signals.onNext((AbstractHolder)this.first);
                     return UnitValue.INSTANCE;
                  }
               }

               // Otherwise the format is added as a new track and the matching flag is set; only
               // audio writers reach the else branch.
               LensEventHandler handler = TrackWriter.requireMuxer((TrackWriter)this.second);
               MediaFormat format = ((FormatChangeSignal)(AbstractHolder)this.first).format;
               ((MediaMuxerWriter)handler).addTrack(format);
               TrackWriter target = (TrackWriter)this.second;
               if (target.mediaType == video) {
                  target.videoFormatAdded = true;
               } else {
                  target.audioFormatAdded = true;
               }

               writer = (TrackWriter)this.second;
               ++writer.processedCount;
               writer.signals.onNext((AbstractHolder)this.first);
            } else {
               // An InputSourceChangedSignal first moves the muxer's end counts, and any non-video
               // type counts as audio. Every other signal type skips the muxer; both are then
               // counted and forwarded.
               if (signal instanceof InputSourceChangedSignal) {
                  LensEventHandler handler = TrackWriter.requireMuxer((TrackWriter)this.second);
                  MediaType2 mediaType = ((TrackWriter)this.second).mediaType;
                  // The counts change under the muxer's lock so that increments from writers
                  // sharing it are not lost. requireNonNull throws before either count changes if
                  // config is null.
                  MediaMuxerWriter muxer = (MediaMuxerWriter)handler;
                  // A track that is absent counts as ended together with the other one.
                  synchronized(muxer) {
                     Objects.requireNonNull(muxer.config);
                     if (mediaType == video) {
                        ++muxer.videoEndCount;
                        if (!muxer.hasAudio) {
                           ++muxer.audioEndCount;
                        }
                     } else {
                        ++muxer.audioEndCount;
                        if (!muxer.hasVideo) {
                           ++muxer.videoEndCount;
                        }
                     }
                  }
               }

               writer = (TrackWriter)this.second;
               ++writer.processedCount;
               writer.signals.onNext((AbstractHolder)this.first);
            }

            return UnitValue.INSTANCE;
         }
         case 22:
            // Wraps the closeable returned by subscribing the processor with this request factory.
            return FlowUtilsKt.fromCloseable(((LocationProcessor)this.first).subscribe((LocationProcessor.LocationRequestFactory)this.second));
         case 27: {
            Context context = (Context)this.first;
            LensFunction2 useCase = (LensFunction2)this.second;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(useCase, "cameraLensSourceUseCase");
            return new SnapshotProvider(useCase, (ValueSupplier4)new CameraKitPathProvider(context, 2));
         }
         default:
            // The other kinds were moved with their lines to TypeMismatchMessageCases.java, so no other kind is built.
            throw new IllegalStateException("TypeMismatchMessage kind " + this.kind);
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, is rethrown as itself. The throw keyword only
         // satisfies the compiler, because sneakyThrow never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as the IOException from setDataSource) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original throwable propagates
      // unwrapped.
      throw (T) thrown;
   }
}
