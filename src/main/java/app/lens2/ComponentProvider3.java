/*
 * Supplier with eight variants. Each constructor fixes kind and stores three collaborators in
 * source, provider and extra, and get switches on kind to build a new object around this instance
 * on every call. Most variants call the provider supplier on each get, take a use case and a
 * results stream from what it returns, and pass them with this to a SourceDispatcher or
 * ViewHolder2. Variant 3 returns a DeferredStream and variant 6 a SwitchingObservable2 over a
 * lazily created MultiTask; neither calls the provider.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import android.content.Context;

public final class ComponentProvider3 implements ValueSupplier3 {
  /**
   * Role depends on kind: the stream, consumer, callback, listener, function or mapper given to
   * the constructor.
   */
  public final Object source;
  /**
   * A ValueSupplier3 for every kind except 3, which stores a SchedulerProvider2 here; get calls it
   * for kinds 0, 1, 2, 4, 5 and 7.
   */
  public final Object provider;
  /**
   * Not read by get itself: an observable, scheduler, context, id, combiner, update source or
   * camera provider depending on kind.
   */
  public final Object extra;
  /**
   * Branch selector for get, set by each constructor to a distinct value from 0 to 7.
   */
  public int kind;

  public ComponentProvider3(Observable observable, ValueConsumer consumer, SchedulerProvider2 schedulerProvider) {
    this.kind = 3;
    this.extra = observable;
    this.source = consumer;
    this.provider = schedulerProvider;
  }

  public ComponentProvider3(AbstractLensStream stream, ValueSupplier3 supplier, Observable observable) {
    this.kind = 0;
    this.source = stream;
    this.provider = supplier;
    this.extra = observable;
  }

  public ComponentProvider3(AbstractLensSession session, ValueSupplier3 supplier, Scheduler scheduler) {
    // Delegates with the session's config, so the resulting kind is whichever three-argument
    // constructor matches that config's type.
    this(session.getConfig(), supplier, scheduler);
    Intrinsics.checkNotNullParameter(session, "component");
    Intrinsics.checkNotNullParameter(supplier, "attachableBuilder");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
  }

  // Bit 4 of the mask selects the session's own scheduler
  public ComponentProvider3(
      AbstractLensSession session, ValueSupplier3 supplier, Scheduler scheduler, int mask) {
    // Example: mask 5 has the 4 bit set, so the passed scheduler is ignored for the session's;
    // mask 3 keeps the passed one.
    this(session, supplier, (mask & 4) != 0 ? session.getSchedulers().getScheduler() : scheduler);
  }

  public ComponentProvider3(LensCallback2 callback, ValueSupplier3 supplier, Scheduler scheduler) {
    this.kind = 6;
    Intrinsics.checkNotNullParameter(callback, "cameraUseCase");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    this.source = callback;
    this.provider = supplier;
    this.extra = scheduler;
  }

  public ComponentProvider3(ValueSupplier3 supplier, LensFunction2 function, Context context) {
    this.kind = 4;
    this.provider = supplier;
    this.source = function;
    this.extra = context;
  }

  public ComponentProvider3(ValueSupplier3 supplier, ImageResultListener listener, LensId id) {
    this.kind = 2;
    this.provider = supplier;
    this.source = listener;
    this.extra = id;
  }

  public ComponentProvider3(ValueSupplier3 supplier, ResultMapper13 mapper, BinaryFunction combiner) {
    this.kind = 7;
    this.provider = supplier;
    this.source = mapper;
    this.extra = combiner;
  }

  public ComponentProvider3(ValueSupplier3 supplier, LensCallback2 callback, LensUpdateSource updateSource) {
    this.kind = 5;
    Intrinsics.checkNotNullParameter(callback, "cameraUseCase");
    Intrinsics.checkNotNullParameter(updateSource, "cameraFavoritesStatusUseCase");
    this.provider = supplier;
    this.source = callback;
    this.extra = updateSource;
  }

  public ComponentProvider3(ValueSupplier3 supplier, LensCallback2 callback, CameraProvider provider) {
    this.kind = 1;
    this.provider = supplier;
    this.source = callback;
    this.extra = provider;
  }

  @Override
  public Object get() {
    // Nothing is cached: each call constructs a new product, and kinds 0, 1, 2, 4, 5 and 7 fetch a
    // new value from the provider supplier each time.
    switch(this.kind) {
      case 0: {
        // Kind 0 combines the stored stream's content source with a converter and results taken
        // from the supplied start-button provider.
        ContentSource contentSource = ((AbstractLensStream)this.source).getSource();
        AbstractStartButtonProvider startButtonProvider = (AbstractStartButtonProvider)((ValueSupplier3)this.provider).get();
        ResultConverter converter = startButtonProvider.createUseCase();
        Observable results = startButtonProvider.observeResults().toFlowable().toObservable();
        return new ViewHolder2(results, contentSource, converter, this);
      }
      // The five SourceDispatcher branches pass three arguments in different orders and types, so
      // each reaches a different constructor.
      case 1: {
        ViewModelHostBase viewModelHost = (ViewModelHostBase)((ValueSupplier3)this.provider).get();
        LensRequestHandler requestHandler = viewModelHost.getUseCase();
        Observable results = viewModelHost.observeResults().toFlowable().toObservable();
        return new SourceDispatcher(this, requestHandler, results);
      }
      case 2: {
        LazyProvider lazyProvider = (LazyProvider)((ValueSupplier3)this.provider).get();
        Observable results = lazyProvider.observeResults().toFlowable().toObservable();
        RequestConverter requestConverter = lazyProvider.getUseCase();
        return new SourceDispatcher(this, results, requestConverter);
      }
      case 3:
        return new DeferredStream(this);
      case 4: {
        ViewModelBase2 viewModel = (ViewModelBase2)((ValueSupplier3)this.provider).get();
        Observable results = viewModel.observeResults().toFlowable().toObservable();
        ActionHandler actionHandler = viewModel.getUseCase();
        return new SourceDispatcher(results, actionHandler, this);
      }
      case 5: {
        ViewModelBase4 viewModel = (ViewModelBase4)((ValueSupplier3)this.provider).get();
        Observable results = viewModel.observeResults().toFlowable().toObservable();
        ActionSource actionSource = viewModel.getUseCase();
        return new SourceDispatcher(this, actionSource, results);
      }
      case 6: {
        // Kotlin's lazy defers building the MultiTask until its value is first read and builds it
        // at most once per holder.
        ValueHolder4 holder = LazyKt.lazy(new MultiTask(this));
        return new SwitchingObservable2(this, holder);
      }
      // Kind 7 lands here, as would any unlisted kind; the provider must then yield a ResultSource
      // or the cast throws.
      default: {
        ResultSource resultSource = (ResultSource)((ValueSupplier3)this.provider).get();
        Observable results = resultSource.observeResults().toFlowable().toObservable();
        return new SourceDispatcher(results, this, resultSource);
      }
    }
  }
}
