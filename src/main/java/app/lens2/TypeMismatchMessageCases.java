/*
 * A zero-argument value supplier that runs one of several unrelated tasks, chosen by kind, on the
 * two values its constructor captured. Each constructor fixes kind and stores its two arguments in
 * first and second; getValue2 switches on kind, casts them back and returns the result. The tasks
 * set up an audio recorder, look up an adapter item, assemble a shared result stream, post a
 * dispatch to a session's handler, read network capabilities, wrap location subscriptions, fetch
 * through a service proxy, shut down a recorder, build a themed view factory or, for any other
 * kind, format a key type mismatch message. Any Throwable from a task, checked or not, is rethrown
 * unchanged.
 */
package app.lens2;

// Moved out of TypeMismatchMessage.java (stays on build/excluded.txt): its kinds 0, 3-7, 9, 11, 12, 15, 19-21,
// 23-25, 27 and 28 (the default branch) with their constructors, getValue2's cases for them and the imports
// only they use. Each needs a class or member out of the build or found nowhere (ProviderFactory,
// AudioRecorderSource, ImageItemAdapter, RemoteAssetsProcessor, ResultStream,
// SupplierTask, q8_2, MultiModeWrapper's fields, NetworkStatusProvider2, LocationSource.Request,
// RemoteService, LocationWatcher, LocationMonitor, ThemedContextWrapper, SnapshotProvider, ModeProvider's
// getKeyDescriptor ...). The original class header is kept below as it was; getValue2's switch holds the
// moved cases. Kind 10 went back to TypeMismatchMessage.java, kind 1 too.
// Kinds 0, 5, 15 and 27 went back with their constructors.
// Kind 7 went back with its constructor.
// Kind 11 (a codec input queued for the encoder's resampler: MultiModeWrapper mode 3's field2 queue and field1
// semaphore, first and second here) went back with its constructor and its two imports.
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.SystemClock;
import kotlin.LazyKt;
import com.belrorix.camerakit.internal.j_2;
import com.belrorix.camerakit.internal.k7_2;
import com.belrorix.camerakit.internal.uo5;
import com.belrorix.camerakit.internal.v4_2;
import api.RemoteService;
import app.camera.AudioRecorderBuilder;
import app.media.DispatchRunnable;
import functions.FunctionWrapper;
import location.LocationMonitor;
import location.LocationSource;
import location.LocationWatcher;
import common.ReactiveUtilsKt;
import theme.ThemedContextWrapper;
import view.ContextViewFactory;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Zero-argument lambda whose behaviour is selected by {@code kind}; {@code first} and
 * {@code second} hold the captured values.
 */
public final class TypeMismatchMessage extends RenderableLambda implements ValueSupplier4 {
   /**
    * Picks getValue2's branch; set once by a constructor and never changed afterwards.
    */
   public final int kind;
   /**
    * Untyped captured values, cast back per kind in getValue2; a value whose type does not match
    * its kind fails there with a ClassCastException.
    */
   public final Object first;
   public final Object second;

   /**
    * Kind 28 has no case of its own, so it takes the default branch, which formats the mismatch
    * message from keyClass and the provider's key descriptor.
    */
   public TypeMismatchMessage(Class keyClass, ModeProvider provider) {
      super(0);
      this.kind = 28;
      this.first = keyClass;
      this.second = provider;
   }

   /**
    * Kinds 19, 23 and 24 each subscribe their source to its request and wrap the returned
    * closeable through FlowUtilsKt.fromCloseable.
    */
   public TypeMismatchMessage(LocationSource source, LocationSource.Request request) {
      super(0);
      this.kind = 19;
      this.first = source;
      this.second = request;
   }

   public TypeMismatchMessage(LocationMonitor monitor, LocationMonitor.Request request) {
      super(0);
      this.kind = 24;
      this.first = monitor;
      this.second = request;
   }

   public TypeMismatchMessage(LocationWatcher watcher, LocationWatcher.Request request) {
      super(0);
      this.kind = 23;
      this.first = watcher;
      this.second = request;
   }

   /**
    * Kind 4 reads the item at the holder's position when getValue2 runs, not at construction.
    */
   public TypeMismatchMessage(ImageItemAdapter adapter, ImagePickerItemViewHolder holder) {
      super(0);
      this.kind = 4;
      this.first = adapter;
      this.second = holder;
   }

   public TypeMismatchMessage(ResultStream stream, Observable source) {
      super(0);
      this.kind = 6;
      this.first = stream;
      this.second = source;
   }

   public TypeMismatchMessage(Marker32 marker, Labeled2 labeled) {
      super(0);
      this.kind = 20;
      this.first = marker;
      this.second = labeled;
   }

   public TypeMismatchMessage(AudioRecorderSource source, AudioConfig config) {
      super(0);
      this.kind = 3;
      this.first = source;
      this.second = config;
   }

   public TypeMismatchMessage(com.belrorix.camerakit.internal.q8_2 session, j_2 recorder) {
      super(0);
      this.kind = 21;
      this.first = session;
      this.second = recorder;
   }

   public TypeMismatchMessage(NetworkStatusProvider2 provider, NetworkHolder holder) {
      super(0);
      this.kind = 12;
      this.first = provider;
      this.second = holder;
   }

   /**
    * A null themeRes is allowed: the factory then uses the given context unwrapped.
    */
   public TypeMismatchMessage(Integer themeRes, Context context) {
      super(0);
      this.kind = 25;
      this.first = themeRes;
      this.second = context;
   }

   public TypeMismatchMessage(com.belrorix.camerakit.internal.q8_2 session, ChannelStub stub) {
      super(0);
      this.kind = 9;
      this.first = session;
      this.second = stub;
   }


   /**
    * Each case returns UnitValue.INSTANCE when its task has no result of its own.
    */
   @Override
   public Object getValue2() {
      // Catches every Throwable so that any exception, checked or not, leaves through sneakyThrow
      // unwrapped.
      try {
         switch(this.kind) {
         case 3: {
            AudioCaptureOptions options = ((AudioRecorderSource)this.first).options;
            Objects.requireNonNull(options);
            AudioRecorderSource source = (AudioRecorderSource)this.first;
            // Stores the config on the source before the recorder is built, so the later
            // audioConfig check on the same source sees it.
            AudioConfig assignedConfig = source.audioConfig = (AudioConfig)this.second;
            AudioRecorderBuilder builder = new AudioRecorderBuilder(false, 4, null);
            Objects.requireNonNull(assignedConfig);
            Objects.requireNonNull((AudioConfig)this.second);
            Objects.requireNonNull((AudioConfig)this.second);
            AudioRecorderSource current = (AudioRecorderSource)this.first;
            if (current.audioConfig == null) {
               Intrinsics.throwUninitializedPropertyAccessException("audioConfig");
               throw null;
            }

            // The buffer is the larger of the platform minimum for these parameters and the
            // source's 100 ms size; for example, a minimum of 4000 bytes and a 100 ms size of 8000
            // gives 8000.
            int minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
            int requiredSize = current.bufferSizeForMillis(100L);
            Objects.requireNonNull(current.options);
            source.audioRecorder = builder.build(5, 44100, 16, 2, Math.max(minBufferSize, requiredSize));
            ByteChannel recorder = ((AudioRecorderSource)this.first).audioRecorder;
            if (recorder == null) {
               Intrinsics.throwUninitializedPropertyAccessException("audioRecorder");
               throw null;
            }

            // A zero capacity is treated as a failed recorder setup and raised with the config
            // text in the message, tagged AUDIO_RECORDER.
            if (recorder.getCapacity() == 0) {
               Objects.requireNonNull(((AudioRecorderSource)this.first).options);
               throw new uo5(Intrinsics.stringPlus("AudioRecorder uninitialized, config: ", (AudioConfig)this.second), null, k7_2.AUDIO_RECORDER);
            }

            return UnitValue.INSTANCE;
         }
         case 4:
            return (ImageItem)((ImageItemAdapter)this.first).items.get(((ImagePickerItemViewHolder)this.second).getItemPosition());
         case 6: {
            Observable resultItems = ((ResultStream)this.first).resultSubject.ofType(ResultItem.class);
            // replay(1).refCount() shares one upstream subscription among subscribers and hands
            // the latest value to a late one.
            Observable mapped = ((Observable)this.second).map(TypeMapper2.INSTANCE).filter(LensFunction.INSTANCE).replay(1).refCount();
            // Pairs the ResultUpdate events with the switched mapped stream through
            // MediaUtils.mapToIndexed; distinctUntilChanged drops consecutive equal values.
            Observable updates = MediaUtils.mapToIndexed(((ResultStream)this.first).resultSubject.ofType(ResultUpdate.class), mapped.switchMap(SwitchedFunction.INSTANCE)).distinctUntilChanged();
            PassThroughFunction passThrough = PassThroughFunction.INSTANCE;
            SwitchMapper switchMapper = SwitchMapper.INSTANCE;
            FunctionWrapper wrapper = new FunctionWrapper(passThrough);
            Observable shared = new DefaultOnSubscriber<>(updates, wrapper, switchMapper).replay(1).refCount();
            Observable filtered = ((Observable)this.second).map(SwitchableFunction.INSTANCE).filter(MultiKindOperator.KIND_20);
            ResultStream stream = (ResultStream)this.first;
            Observable source = (Observable)this.second;
            // publish().refCount() connects when the first subscriber arrives and disconnects when
            // the last one leaves, so all subscribers share the merged stream.
            return Observable.merge(filtered.map(new ComposedFlowFunction(mapped, shared, resultItems, stream, source)).distinctUntilChanged(), ReactiveUtilsKt.castToType(shared)).publish().refCount();
         }
         case 9: {
            com.belrorix.camerakit.internal.q8_2 session = (com.belrorix.camerakit.internal.q8_2)this.first;
            // The session's handler must already be set; if it is not, the call throws the
            // uninitialized-property error for callbackHandler.
            Handler handler = session.n;
            if (handler == null) {
               Intrinsics.throwUninitializedPropertyAccessException("callbackHandler");
               throw null;
            }

            ChannelStub stub = (ChannelStub)this.second;
            // The dispatch runs later on the handler's thread, while G is set to true on the
            // calling thread right away, before the posted runnable has run.
            handler.post(new DispatchRunnable(session, stub));
            ((com.belrorix.camerakit.internal.q8_2)this.first).G = true;
            return UnitValue.INSTANCE;
         }
         case 12: {
            ConnectivityManager manager = ((NetworkStatusProvider2)this.first).connectivityManager;
            if (manager != null) {
               // Returns null when there is no connectivity manager; otherwise it returns the
               // capabilities the manager reports for the holder's network.
               return manager.getNetworkCapabilities((Network)((NetworkHolder)this.second).getNetwork());
            }

            return null;
         }
         case 19:
            return FlowUtilsKt.fromCloseable(((LocationSource)this.first).subscribe((LocationSource.Request)this.second));
         case 20: {
            // first must be a ProviderWrapper here; a Marker32 of another type fails the cast.
            ProviderWrapper wrapper = (ProviderWrapper)((Marker32)this.first);
            Objects.requireNonNull(wrapper);
            ServiceClient client = wrapper.context;
            Objects.requireNonNull(client);
            // RemoteService must be an interface that extends no other interface; if either check
            // fails, getValue2 throws IllegalArgumentException before any proxy is made.
            if (!RemoteService.class.isInterface()) {
               throw new IllegalArgumentException("API declarations must be interfaces.");
            }

            if (RemoteService.class.getInterfaces().length > 0) {
               throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
            }

            // Resolves all non-default service methods up front when eager validation is on.
            if (client.validateEagerly) {
               // Only non-default methods are loaded ahead of time; default methods are skipped.
               PlatformSupport platform = PlatformSupport.INSTANCE;
               for (Method method : RemoteService.class.getDeclaredMethods()) {
                  if (!platform.isDefaultMethod(method)) {
                     client.loadMethod(method);
                  }
               }
            }

            // The dynamic proxy sends every RemoteService call to a ServiceInvocationHandler built
            // on the client; fetch is called once with the label.
            return ((RemoteService)Proxy.newProxyInstance(RemoteService.class.getClassLoader(), new Class[]{RemoteService.class}, new ServiceInvocationHandler(client, RemoteService.class))).fetch(((Labeled2)this.second).getLabel());
         }
         case 21: {
            // A mode of 0 counts as unset and throws; mode 1 skips f(), and any other mode calls
            // f() before n() runs.
            int recorderMode = ((com.belrorix.camerakit.internal.q8_2)this.first).l;
            if (recorderMode == 0) {
               Intrinsics.throwUninitializedPropertyAccessException("earlyInitRecorderMode");
               throw null;
            }

            if (1 != recorderMode) {
               ((j_2)this.second).f();
            }

            ((com.belrorix.camerakit.internal.q8_2)this.first).n();
            return UnitValue.INSTANCE;
         }
         case 23:
            return FlowUtilsKt.fromCloseable(((LocationWatcher)this.first).subscribe((LocationWatcher.Request)this.second));
         case 24:
            return FlowUtilsKt.fromCloseable(((LocationMonitor)this.first).subscribe((LocationMonitor.Request)this.second));
         case 25: {
            Integer themeRes = (Integer)this.first;
            Context context = null;
            if (themeRes != null) {
               Context baseContext = (Context)this.second;
               context = new ThemedContextWrapper(baseContext, themeRes.intValue());
            }

            // Covers a null themeRes, which leaves context unset, by falling back to the base
            // context.
            if (context == null) {
               context = (Context)this.second;
            }

            return new ContextViewFactory(context);
         }
         default:
            // For example, a String key class checked against a descriptor whose type name is Foo
            // gives "[class java.lang.String] does not fit expected key type: [Foo]".
            return "[" + (Class)this.first + "] does not fit expected key type: [" + ((ModeProvider)this.second).getKeyDescriptor().typeName + "]";
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw statement only satisfies the compiler's
         // definite-return rule.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as the IOException from setDataSource) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable propagates as it is, without
      // wrapping and without a throws clause on the callers.
      throw (T) thrown;
   }
}
