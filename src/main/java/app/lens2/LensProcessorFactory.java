package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import location.LocationSource;
import location.LocationSourceFactory;
import location.MediaProcessor;

/**
 * Attaches a MediaStoreMediaProcessor to a MediaProcessor source, building its media-store,
 * content-resolver and query-loader helpers from a weakly held Context. Every attached processor
 * shares one serial ExecutorScheduler that wraps the given executor, and one session supplier
 * built from this factory. attach returns whatever Closeable the processor's own attach hands
 * back.
 */
public final class LensProcessorFactory implements LocationSourceFactory<LocationSource> {
  public final ExecutorScheduler serialExecutor;
  
  public final WeakReference<Context> contextRef;
  
  public final ValueSupplier4<Session> sessionFactory;
  public final ConcurrentHashMap<Uri, List<MediaProcessor.Input.Source.Entry>> uriToLenses;
  
  public LensProcessorFactory(Context context, ExecutorService executor)
  {
      // A weak reference does not keep the Context alive. Once the Context is collected, attach
      // throws IllegalStateException.
      this.contextRef = new WeakReference<>(context);
      this.serialExecutor = new ExecutorScheduler(executor);
      this.uriToLenses = new ConcurrentHashMap<>();
      // The supplier is created once and shared by every processor this factory attaches.
      this.sessionFactory = (ValueSupplier4<Session>) (ValueSupplier4) new ComponentTask(this);
  }
  
  @Override
  public Closeable attach(LocationSource source)
  {
      // Any source that is not a MediaProcessor fails this cast with ClassCastException.
      MediaProcessor processor = (MediaProcessor) source;

      Intrinsics.checkNotNullParameter(processor, "processor");
      Context context = contextRef.get();
      if (context == null) {
          throw new IllegalStateException("Unexpected null reference to the provided Context");
      }
      else
      {
          Boolean defVal = Boolean.FALSE;
          // Each attach builds a fresh flag state starting at false, shared only by the three
          // helpers created below.
          LazyValue<Boolean> flagValue = new LazyValue<>(defVal);
          BooleanState state = new BooleanState(flagValue);
          RuntimeInit.ensureLoaded();
          DefaultAdapter adapter = new DefaultAdapter(18);
          new MultiTypeProcessor<>(adapter);

  // One MediaResolver is shared by all three helpers of this attachment.
  MediaResolver resolver = new MediaResolver(context);
  MediaStoreSource storeSource = new MediaStoreSource(context, state, resolver);
  ContentResolverStore resolverStore = new ContentResolverStore(context, state, resolver);
  MediaQueryLoader queryLoader = new MediaQueryLoader(context, state, resolver);
  return processor.attach(
          new MediaStoreMediaProcessor(storeSource, resolverStore,
                  queryLoader, sessionFactory, serialExecutor));

      }
  }

}
