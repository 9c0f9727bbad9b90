/*
 * Builds a LensStateStream from the session's camera use case plus optional carousel and
 * snappables components. Each supplier may be null or return null, and every value read from them
 * then falls back to a shared default: an empty results stream, a one-item lens event stream, or a
 * default listener or source. The provider passes itself to the new stream, so its stored flags,
 * consumers and config reach it that way.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class CarouselAttachProvider implements ValueSupplier3 {
   public final AbstractLensSession session;
   public final SchedulerProvider2 sessionSource;
   public final ValueSupplier3<LensStateBase> carouselProvider;
   public final ValueSupplier3<AbstractLensStream> snappablesProvider;
   public final ValueConsumer<Boolean> carouselEnabled;
   public final ValueConsumer<Boolean> snappablesEnabled;
   public final ValueConsumer<Boolean> cameraFlag;
   public final LensSource2 cameraConfig;
   public final ImageResultListener lensConfig;
   public final Observable<LensBaseState> lensesStream;
   public final LensFunction2 viewBinder;
   public final ConverterContract cameraController;
   public final boolean flagOne;
   public final boolean flagTwo;

   public CarouselAttachProvider(
           AbstractLensSession session,
           SchedulerProvider2 sessionSource,
           ValueSupplier3<LensStateBase> carouselProvider,
           ValueSupplier3<AbstractLensStream> snappablesProvider,
           ValueConsumer<Boolean> carouselEnabled,
           ValueConsumer<Boolean> snappablesEnabled,
           ValueConsumer<Boolean> cameraFlag,
           LensSource2 cameraConfig,
           ImageResultListener lensConfig,
           Observable<LensBaseState> lensesStream,
           LensFunction2 viewBinder,
           ConverterContract cameraController,
           boolean flagOne,
           boolean flagTwo
   ) {

      this.session = session;
      this.sessionSource = sessionSource;
      this.carouselProvider = carouselProvider;
      this.snappablesProvider = snappablesProvider;
      this.carouselEnabled = carouselEnabled;
      this.snappablesEnabled = snappablesEnabled;
      this.cameraFlag = cameraFlag;
      this.cameraConfig = cameraConfig;
      this.lensConfig = lensConfig;
      this.lensesStream = lensesStream;
      this.viewBinder = viewBinder;
      this.cameraController = cameraController;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
   }

   @Override
   public Object get() {
      String tag = "AttachCarouselAndSnappablesToCamera";
      Intrinsics.stringPlus("LOOK:", "AttachCarouselAndSnappablesToCamera#build");
      com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug(tag);
      // The session must be a CameraComponent, otherwise the cast throws ClassCastException.
      LensCallback2 callback = (
              (CameraComponent) session
      ).getCameraUseCase();
      ValueSupplier3<LensStateBase> stateProvider = carouselProvider;
      LensStateBase state = null;
      if (stateProvider != null) {
         // The carousel supplier is invoked on every get, so each build can see a different state.
         state = stateProvider.get();
      }
      ActionListener listener = state == null
              ? null
              : state.getDependencies();
      ActionListener resolvedListener = (
              listener == null ? DefaultSchemaSource.INSTANCE : listener
      );
      // A non-null state is cast to CarouselBuilder3 to read its lensEvents field, so any other
      // LensStateBase type throws here.
      EventStream lensesObservable = state == null
              ? null
              : ((CarouselBuilder3) state).lensEvents;
      if (lensesObservable == null) {
         // Without carousel events, subscribers get the single LensEventSink.INSTANCE item.
         lensesObservable = Observable.just(LensEventSink.INSTANCE);
      }

      // Results from the state pass through replayLatest and autoConnect before use; with no state
      // the shared EMPTY stream stands in.
      EventStream resultsObservable = state == null
              ? null
              : state
              .observeResults()
              .replayLatest()
              .autoConnect();
      if (resultsObservable == null) {
         resultsObservable = EmptyObservable3.EMPTY;
      }

      ValueSupplier3<AbstractLensStream> streamProvider = snappablesProvider;
      AbstractLensStream stream = null;
      if (streamProvider != null) {
         // Snappables are resolved the same way and independently, so either component can be
         // missing while the other is present.
         stream = streamProvider.get();
      }

      EventSource eventSource = stream == null
              ? null
              : stream.getSource();
      if (eventSource == null) {
         eventSource = DefaultSource.INSTANCE;
      }

      EventStream resultsObservable2 = stream == null
              ? null
              : stream
              .observeResults()
              .replayLatest()
              .autoConnect();
      if (resultsObservable2 == null) {
         resultsObservable2 = EmptyObservable3.EMPTY;
      }

      // Argument order matters: the carousel results come before the lens events, and the
      // snappables results come last.
      return new LensStateStream(
              state, stream, this, callback, resolvedListener,
              resultsObservable, lensesObservable, eventSource, resultsObservable2
      );
   }
}
