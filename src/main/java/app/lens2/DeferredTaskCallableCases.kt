/*
 * Builds one of several deferred results when called, chosen by the integer type that the
 * constructor used. Each constructor stores its argument in value and fixes type, and call()
 * switches on type to cast value back and build the result. Results include a component lookup, a
 * lazy value, a badge state stream, a timeout exception describing a muxer, a frame stream, click
 * streams, and a merged carousel builder. The carousel branch fills four builders that are cached
 * on the component, using locking so that each builder is built at most once and then reused by
 * later calls.
 */
package app.lens2

// Moved out of DeferredTaskCallable.kt (stays on build/excluded.txt): call()'s branches for types 0, 1, 3, 4, 5,
// 8, 10 and 13 (its else branch), with their constructors (type 4 has none) and buildCarousel (type 8).
// What each lacks: 0 internal.ProvidedComponent; 1 LazyHolder, Progress; 3 LensCarouselTransformer,
// BadgeStateMapper; 4 EncoderMuxerBridge; 5 Emitter.DEFAULT_FILTER (only in Emitter.kt, which
// clashes with Emitter.java), FrameFallback, FlowLambda's FrameSource2 kind (in FlowLambdaCases.java: ActionMarker,
// ActivateAction, FrameEvent ...); 8 LensStateBase, CarouselComponent, AttachableBuilders, CarouselModules, common.CompositeBuilders,
// widgets.WidgetBuilders ...; 10 collections.DefaultCollectionsCtaView, LensFunctions.NOTIFY_CHANGE_MAPPER;
// 13 explorer.button.DefaultExplorerButtonView,
// MultiFunctionMapper.EXPLORER_BUTTON_MAPPER. Their ViewClickObservable is the existing ViewEventStream (kind 0,
// the clicks): type 11 was renamed so when it went back.
// Types 7, 9, 11 and 12 stay in DeferredTaskCallable.kt, and type 6 went back there. The original class header and the imports of the file
// are kept below as they were; call()'s when holds the moved branches.
// Type 5's constructor went back to DeferredTaskCallable.kt (for FrameSource2); its branch is still here.

import com.belrorix.camerakit.internal.CameraFeature
import com.belrorix.camerakit.internal.LensFunctions
import com.belrorix.camerakit.internal.MessageOnlyException
import com.belrorix.camerakit.internal.NativeLibraryInstaller
import com.belrorix.camerakit.internal.PreferenceStores
import com.belrorix.camerakit.internal.ProvidedComponent
import com.belrorix.lenses.camera.collections.DefaultCollectionsCtaView
import com.belrorix.lenses.camera.collections.hint.DefaultCollectionsCtaHintView
import com.belrorix.lenses.camera.cta.expanded.DefaultExpandedCtaView
import com.belrorix.lenses.camera.explorer.button.DefaultExplorerButtonView
import common.CompositeBuilders
import java.util.LinkedList
import java.util.concurrent.Callable
import widgets.WidgetBuilders

/** Runs one of several deferred tasks, chosen by the constructor that was used. */
class DeferredTaskCallable : Callable<Any?> {

  /**
   * Selects call()'s branch. Types 0, 1, 3, 8 and 10 have their own branches, and any other type,
   * including 13, falls to the else branch, which casts value to DefaultExplorerButtonView.
   */
  val type: Int
  /**
   * Cast back in call() according to type, so value must have the class that the branch for type
   * expects, or the cast throws ClassCastException.
   */
  val value: Any

  constructor(provider: ValueProvider<*>) {
    this.type = 0
    this.value = provider
  }

  constructor(dagger: LazyHolder<*>) {
    this.type = 1
    this.value = dagger
  }

  constructor(builder: LensCarouselTransformer) {
    this.type = 3
    this.value = builder
  }

  constructor(publisher: LensStateBase) {
    this.type = 8
    this.value = publisher
  }

  constructor(collectionsCtaView: DefaultCollectionsCtaView) {
    this.type = 10
    this.value = collectionsCtaView
  }

  constructor(explorerButtonView: DefaultExplorerButtonView) {
    this.type = 13
    this.value = explorerButtonView
  }

  /**
   * Builds the carousel builder from the collection-mode flag, gets or creates the four cached
   * builders, and merges all five in this order: carousel, image picker, overlay, controls,
   * widgets.
   */
  private fun buildCarousel(): Any? {
    val component = value as CarouselComponent
    val carouselUseCase = component.carouselUseCase()
    val backPressInteractor = component.backPressInteractor
    val primaryCarouselFlag = component.primaryCarouselFlag
    val secondaryCarouselFlag = component.secondaryCarouselFlag
    val isInLensesCollectionMode = component.isInLensesCollectionMode
    // Pairs a stream with a CarouselBuilderFactory. The stream is isInLensesCollectionMode mapped
    // through FlagMapper with the primary and secondary flags and then through
    // LensMappers.CAROUSEL_MODE.
    val carouselBuilder = AttachableBuilders.of(
        isInLensesCollectionMode
            .map(FlagMapper(primaryCarouselFlag, secondaryCarouselFlag, 1))
            .map(LensMappers.CAROUSEL_MODE),
        CarouselBuilderFactory(carouselUseCase, backPressInteractor))

    // Each builder below is created once and cached on the component
    var imagePickerBuilder: Any? = component.lensImagePickerBuilder
    // A LazyLock in the field means the builder is not built yet. The code locks on it and reads
    // the field again, because another thread may have stored a builder while this one waited.
    // Without the second read, the builder could be built twice.
    if (imagePickerBuilder is LazyLock) {
      synchronized(imagePickerBuilder) {
        var current: Any? = component.lensImagePickerBuilder
        if (current is LazyLock) {
          val layoutConfiguration = component.layoutConfiguration
          val viewProvider = component.viewProvider
          val externalImagesRepository = component.externalImagesRepository
          val imagePickerEnabled = component.imagePickerEnabled
          "LOOK:" + "CarouselBuilder.Module#lensImagePickerBuilder"
          // With no imagePickerPosition, AttachableBuilders.EMPTY is stored, so later calls reuse
          // the empty builder instead of checking the position again.
          current = layoutConfiguration.imagePickerPosition?.let { position ->
            AttachableBuilders.of(
                imagePickerEnabled,
                ImagePickerBuilderFactory(component, position, viewProvider, externalImagesRepository))
          } ?: AttachableBuilders.EMPTY
          LazyLock.reentrantCheck(component.lensImagePickerBuilder, current)
          component.lensImagePickerBuilder = current
        }
        // The local gets the stored builder whether this thread built it or found it already
        // built, so the cast at the merge sees a builder rather than the LazyLock.
        imagePickerBuilder = current
      }
    }

    var overlayBuilder: Any? = component.overlayBuilder
    if (overlayBuilder is LazyLock) {
      synchronized(overlayBuilder) {
        var current: Any? = component.overlayBuilder
        if (current is LazyLock) {
          current = CarouselModules.createOverlayBuilder(
              component, component.layoutConfiguration, component.overlaySource, component.viewProvider)
          LazyLock.reentrantCheck(component.overlayBuilder, current)
          component.overlayBuilder = current
        }
        overlayBuilder = current
      }
    }

    var controlsBuilder: Any? = component.controlsBuilder
    if (controlsBuilder is LazyLock) {
      synchronized(controlsBuilder) {
        var current: Any? = component.controlsBuilder
        if (current is LazyLock) {
          current = CarouselModules.createControlsBuilder(
              component, component.controlsSource, component.layoutConfiguration, component.viewProvider,
              component.controlsConfig)
          LazyLock.reentrantCheck(component.controlsBuilder, current)
          component.controlsBuilder = current
        }
        controlsBuilder = current
      }
    }

    var widgetsBuilder: Any? = component.widgetsBuilder
    if (widgetsBuilder is LazyLock) {
      synchronized(widgetsBuilder) {
        var current: Any? = component.widgetsBuilder
        if (current is LazyLock) {
          // The context is reached by casting scope to ScopedComponent and its parent to
          // ContextHolder. Any other kind of scope throws ClassCastException.
          val context = ((component.scope as ScopedComponent).parent as ContextHolder).context
          val attachableBuilderFactories = component.attachableBuilderFactories
          val widgetViewGroup = component.widgetViewGroup()
          val qualifiedSchedulers = component.qualifiedSchedulers()
          current = WidgetBuilders.create(
              attachableBuilderFactories, widgetViewGroup, component, qualifiedSchedulers,
              ContextViewFactory(context, 2))
          LazyLock.reentrantCheck(component.widgetsBuilder, current)
          component.widgetsBuilder = current
        }
        widgetsBuilder = current
      }
    }

    // The casts to AttachableBuilder hold because each local was replaced by the field's built
    // value in its block above.
    return CompositeBuilders.merge(
        listOf(
            carouselBuilder,
            imagePickerBuilder as AttachableBuilder,
            overlayBuilder as AttachableBuilder,
            controlsBuilder as AttachableBuilder,
            widgetsBuilder as AttachableBuilder))
  }

  /**
   * Each branch's result is returned as Any?, so callers must know which type they built in order
   * to cast the result.
   */
  override fun call(): Any? = when (type) {
    0 -> (value as ValueProvider<*>).get() as ProvidedComponent
    // Reads the holder's value and casts it to Progress.
    1 -> (value as LazyHolder<*>).value as Progress
    // switchMap on the settings' state stream makes each new state replace the badge stream built
    // from the previous one.
    3 -> {
      val transformer = value as LensCarouselTransformer
      (transformer.settings as CarouselSettings).state.switchMap(BadgeStateMapper(transformer, 0))
    }
    // Returns the exception rather than throwing it. Its message reports the muxer's title and
    // counters, and the sizes of the recent received and processed lists are read while holding
    // each list object's monitor.
    4 -> {
      val muxer = value as EncoderMuxerBridge
      val title = muxer.title.getTitle()
      muxer.muxer.value
      MessageOnlyException(
          "Timeout in EncoderToMuxerBridge($title-Muxer)" +
              ", videoTrackFormatFrameReceived: ${muxer.videoFormatFrames}" +
              ", audioTrackFormatFrameReceived: ${muxer.audioFormatFrames}" +
              ", num of total received: ${muxer.totalReceived}" +
              ", num of total processed: ${muxer.totalProcessed}" +
              ", recent ${synchronized(muxer.received) { (muxer.received.items as LinkedList<*>).size }}" +
              " received: ${muxer.received}" +
              ", recent ${synchronized(muxer.processed) { (muxer.processed.items as LinkedList<*>).size }}" +
              " processed: ${muxer.processed}")
    }
    // Keeps the frames that pass DEFAULT_FILTER, switches to the stream that FlowLambda(value)
    // gives for each frame, replaces an error with FrameFallback.INSTANCE, and drops consecutive
    // equal values.
    5 -> (value as FrameSource2).frameSubject
        .filter(Emitter.DEFAULT_FILTER)
        .switchMap(FlowLambda(value))
        .onErrorReturn(FrameFallback.INSTANCE)
        .distinctUntilChanged()
    8 -> buildCarousel()
    // Kind 0 of ViewClickObservable gives the clicks of the collections CTA button, and each click
    // is mapped through NOTIFY_CHANGE_MAPPER.
    10 -> ViewClickObservable((value as DefaultCollectionsCtaView).collectionCtaButtonView, 0)
        .map(LensFunctions.NOTIFY_CHANGE_MAPPER)
    else -> ViewClickObservable(value as DefaultExplorerButtonView, 0)
        .map(MultiFunctionMapper.EXPLORER_BUTTON_MAPPER)
  }
}
