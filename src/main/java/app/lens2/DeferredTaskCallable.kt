package app.lens2

import com.belrorix.camerakit.internal.CameraFeature
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.NativeLibraryInstaller
import com.belrorix.lenses.camera.collections.hint.DefaultCollectionsCtaHintView
import com.belrorix.lenses.camera.cta.expanded.DefaultExpandedCtaView
import java.util.concurrent.Callable

/** Runs one of several deferred tasks, chosen by the constructor that was used. */
class DeferredTaskCallable : Callable<Any?> {

  /**
   * Selects the branch in call(). Only the constructors set it, each pairing it with the matching
   * value type.
   */
  val type: Int
  /**
   * Cast back in call() to the type implied by type, so the pairing must be kept.
   */
  val value: Any

  /**
   * call() applies this path as the native library path and returns UnitValue.INSTANCE.
   */
  constructor(path: String) {
    this.type = 7
    this.value = path
  }

  constructor(lensesClient: GrpcLensRepository) {
    this.type = 2
    this.value = lensesClient
  }

  constructor(lensOptions: StatusFlowHolder) {
    this.type = 6
    this.value = lensOptions
  }

  constructor(factory: AssetEventSource) {
    this.type = 9
    this.value = factory
  }

  // Type 5's branch of call() is still in DeferredTaskCallableCases.kt (Emitter.DEFAULT_FILTER, FrameFallback,
  // FlowLambda kind 16), so call() throws for it until then.
  constructor(adapter: FrameSource2) {
    this.type = 5
    this.value = adapter
  }

  constructor(collectionsCtaHintView: DefaultCollectionsCtaHintView) {
    this.type = 11
    this.value = collectionsCtaHintView
  }

  constructor(expandedCtaView: DefaultExpandedCtaView) {
    this.type = 12
    this.value = expandedCtaView
  }

  override fun call(): Any? = when (type) {
    2 -> BlockingBuilder.subscribeBlocking(TypedDispatcher(18) as ItemCreator<ScopedRequest>, (value as GrpcLensRepository).channel) as ScopedRequest
    6 -> {
      val store = MediaUtils.createWith((value as StatusFlowHolder).settings, null, 1)
      val feature = CameraFeature.LENSES_FAVORITES_TOOLTIP_SHOWN
      // valueType is fixed to the boxed Boolean, so the booleanFlow branch is always taken.
      val valueType: Class<*> = Boolean::class.javaObjectType
      // The flow is picked by the type of the stored value
      val flow = when (valueType) {
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> store.getBoolean(feature)
        Int::class.javaObjectType -> store.getInt(feature)
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> store.getLong(feature)
        Float::class.javaPrimitiveType, Float::class.javaObjectType -> store.getFloat(feature)
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> store.getDouble(feature)
        String::class.java -> store.getString(feature)
        ByteArray::class.java, Array<Byte>::class.java -> store.getBytes(feature)
        else -> throw IllegalArgumentException("Unsupported input type: [$valueType]")
      }
      // Items are cast to Boolean. The config's value, cast to Boolean, is the default passed
      // to first.
      flow.map(TypeMatcher<Any?, Boolean>(Boolean::class.javaObjectType, 0))
          .first(feature.config.value as Boolean)
          .map(ValueMapper2.NEGATING_MAPPER)
          // DeferredSource subscribes the result as an Observable (the first commit's is a Single's defer).
          .toFlowable()
    }
    7 -> {
      NativeLibraryInstaller.applyLibraryPath(value as String)
      UnitValue.INSTANCE
    }
    // Subscribers receive EmptyState26.INSTANCE before any mapped event, and repeated equal states
    // are dropped.
    9 -> (value as AssetEventSource).subject
        .map(ValueMapper2.TOUCH_MAPPER)
        .startWith(EmptyState26.INSTANCE)
        .distinctUntilChanged()
    // Types 10–13 turn clicks on a view into a stream through their own mapper.
    11 -> ViewEventStream((value as DefaultCollectionsCtaHintView).textView, 0)
        .map(FunctionalMapper.HINT_VIEW_STATE)
    12 -> ViewEventStream((value as DefaultExpandedCtaView).button, 0)
        .map(MultiFunction3.ctaShowMapper)
    // The other kinds were moved with their lines to DeferredTaskCallableCases.kt.
    else -> throw IllegalStateException("DeferredTaskCallable type $type")
  }
}
