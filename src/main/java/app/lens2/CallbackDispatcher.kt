package app.lens2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import java.util.Objects
import com.belrorix.camerakit.internal.DisposableHelper

// Its kinds 0-12, 15-18, 20, 21 and 23-29 (apply, configureEffect and subscribe's other branches), their
// constructors and the imports only they use were moved, with their lines, to CallbackDispatcherCases.kt
// (stays on build/excluded.txt): each needs classes that are out of the build or found nowhere. This
// file keeps kind 19, the stub a ViewStubInflater puts in a view group (what MultiFunction2 kind 26
// streams), and kinds 13 and 14 (StreamHolder's lens-collection selections), whose apply is
// IoFunction.apply2 here (with kind 25, a carousel item's click, back from the written
// CarouselItemClick), and kind 22 (ViewBinder2's view in a view group, what Loader kind 2 streams;
// its trace section is on Tracer.logger, which ViewBinder2.bindView ends; its binder's view id and
// async flag are read as ViewBinder2 names them, styleId and clipToBounds). Move a kind back with its
// constructor. Kind 18 (ReactiveUtilsKt.fromSource's emitter: DisposableProvider is ValueSupplier4, provide()
// getValue2(), l7_2.i DisposableHelper.set, emit onNext) came back from the written DisposableSource.
// Kind 28 (subscribe's else: a layout into a ViewStub, on the written StubInflater; its async end is the written
// StubInflateListener, l2_2.a.a is Tracer.logger.begin as in kind 22) came back.

// The kind selects which of the callbacks below this instance runs.
class CallbackDispatcher private constructor(val kind: Int, val source: Any, val argument: Any?) :
    IoFunction<Any, Any>, ObservableOnSubscribe<Any> {

    override fun apply2(o: Any): Any = when (kind) {
        13 -> {
            val taskConfiguration = source as StreamHolder
            val defaultLensId = argument as ItemId
            val activeLensId = o as LensId
            val selections = taskConfiguration.voiceLensRelay.ofType(SelectionEvent::class.java)
                .map(CallbackDispatcher(defaultLensId, activeLensId))
            // Sharing lets the selection side effect run once per event however many subscribers
            // there are.
            val scheduler = (
                selections.doOnEach(RouteConsumer(taskConfiguration.transformRelay, 5), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
            ).share()
            CollectionViewed(activeLensId)
            // Throws if the reporter is null or not a NoOpReporter.
            Objects.requireNonNull(taskConfiguration.source as NoOp)
            Observable.merge(scheduler, EmptyStream.INSTANCE.map(LensIdFunction(activeLensId, 4)))
        }
        14 -> {
            val defaultLensId = source as ItemId
            val collectionId = argument as LensId
            (defaultLensId as LensId).let { activeLensId ->
                TriggeredEvent(activeLensId, collectionId)
            }
        }
        25 -> {
            val carouselViewHolder = source as CarouselItemViewHolder
            val carouselAdapter = argument as CarouselAdapter
            val eventIds = carouselViewHolder.adapterPosition
            // With no item at the holder's position nothing is emitted.
            carouselAdapter.itemAt(eventIds)?.let { eventItemResult ->
                val itemSelectedEvent = ItemSelectedEvent(eventIds, eventItemResult)
                ScalarSingle(itemSelectedEvent)
            } ?: EmptyStream.INSTANCE
        }
        // The other kinds were moved with their lines to CallbackDispatcherCases.kt.
        else -> throw IllegalStateException("CallbackDispatcher kind $kind")
    }

    override fun subscribe(cx: ObservableEmitter<Any>) {
        when (kind) {
            18 -> {
                val destroyable = source as ValueSupplier4<out Disposable>
                val lifecycleState = argument
                val lifecycleStateEmitter = cx as SafeSubscriber
                // Nothing is registered or emitted once the subscriber is disposed.
                if (!lifecycleStateEmitter.isDisposed()) {
                    // The releasable is tied to the subscriber before emitting, so disposing the
                    // subscriber releases it. A null value emits nothing.
                    DisposableHelper.set(lifecycleStateEmitter, destroyable.getValue2())
                    if (lifecycleState != null) {
                        lifecycleStateEmitter.onNext(lifecycleState)
                    }
                }
            }
            19 -> {
                val parentForStub = source as ViewGroup
                val inflater = argument as ViewStubInflater
                // ViewStubInflater's fields in its constructor's order: the stub's id (layoutResId),
                // the inflated view's id (viewId) and the index in the parent (stubId), as
                // CarouselUtilsKt.buildViewItems passes two generated ids and the factory's position.
                val stubId = inflater.layoutResId

                // The cast runs before the elvis, so a view with stubId that is not a ViewStub
                // throws instead of falling through; only a missing view makes a new stub.
                val stub = (try {
                    parentForStub.findViewById<View>(stubId)
                } catch (e: Exception) {
                    null
                }) as ViewStub? ?: ViewStub(parentForStub.context)
                    .apply {
                        id = inflater.layoutResId
                        inflatedId = inflater.viewId
                        // The callback sees the stub before it is attached, so it can still change
                        // it before addView at inflater.index.
                        inflater.onInflate.invoke(this)
                        parentForStub.addView(this, inflater.stubId)
                    }
                (cx as SafeSubscriber).onNext(stub)
            }
            22 -> {
                val group = source as ViewGroup
                val binder = argument as ViewBinder2<Any>
                if (!(cx as SafeSubscriber).isDisposed()) {
                    val traceId = com.belrorix.camerakit.internal.Tracer.logger.begin("ViewObservables#inflateToViewGroup")
                    val view = try {
                        group.findViewById<View>(binder.styleId)
                    } catch (e: Exception) {
                        null
                    }

                    when {
                        // ViewBinder2's fourth flag (clipToBounds) selects the async inflater.
                        (view == null && binder.clipToBounds) ->
                            binder
                                .factory
                                .invoke(group.context)
                                .inflate(
                                    binder.layoutId,
                                    group,
                                    ViewInflateListener(binder, group, "ViewObservables#inflateToViewGroup", traceId, cx)
                                )
                        else ->
                            if (view == null) {
                                val newView =
                                    LayoutInflater.from(group.context).inflate(binder.layoutId, group, false)
                                binder
                                    .styleId
                                    .takeIf { it != View.NO_ID }
                                    ?.let { newView.id = it }
                                group.addView(newView)
                                ViewBinder2.bindView("ViewObservables#inflateToViewGroup", traceId, binder, cx, newView)
                            } else {
                                ViewBinder2.bindView("ViewObservables#inflateToViewGroup", traceId, binder, cx, view)
                            }
                    }
                }
            }
            // The other kinds were moved with their lines to CallbackDispatcherCases.kt.
            else -> {
                val stub = source as ViewStub
                val inflater = argument as StubInflater<Any>
                if (!(cx as SafeSubscriber).isDisposed()) {
                    val traceId = com.belrorix.camerakit.internal.Tracer.logger.begin("ViewObservables#inflateToViewStub")
                    val inflatedId = stub.inflatedId
                    val parent = stub.parent as ViewGroup
                    val viewFromParent = try {
                        // If a stub has an inflated ID set we check if it already exists
                        parent.findViewById<View>(inflatedId)
                    } catch (e: Exception) {
                        null
                    }?.let {
                        // A view found with a different layout is removed
                        if (stub.layoutResource != inflater.layoutId) {
                            parent.removeView(it)
                            null
                        } else {
                            it
                        }
                    }

                    // A view already inflated from the same layout is reused as is, so calling
                    // this twice does not inflate twice.
                    val result = if (viewFromParent != null) {
                        viewFromParent
                    } else {
                        // Inflate the ViewStub and then put back a ViewStub with the same attributes.
                        stub.layoutResource = inflater.layoutId
                        if (inflater.async) {
                            // Asynchronous inflation
                            val callback = StubInflateListener(
                                inflatedId,
                                stub,
                                inflater,
                                "ViewObservables#inflateToViewStub",
                                traceId,
                                cx
                            )
                            (inflater
                                .inflaterFactory
                                .invoke(parent.context))
                                .inflate(inflater.layoutId, parent, callback)
                            // Returning here skips the deliver call below; the callback emits the
                            // view once async inflation finishes.
                            return
                        } else {
                            // inflate() takes the stub out of its parent, so a new stub with the
                            // same id, inflated id, layout and params is added back so later calls
                            // find a stub again. It is appended at the end of the parent, not at
                            // the old position.
                            val view = stub.inflate()
                            ViewStub(view.context).apply {
                                id = stub.id
                                this.inflatedId = inflatedId
                                layoutResource = inflater.layoutId
                                layoutParams = stub.layoutParams
                                parent.addView(this)
                            }
                            view
                        }
                    }
                    StubInflater.deliver("ViewObservables#inflateToViewStub", traceId, inflater, cx, result)
                }
            }
        }
    }

    constructor(viewGroup: ViewGroup, inflater: ViewStubInflater) : this(19, viewGroup, inflater)

    constructor(viewParent: ViewGroup, binder: ViewBinder2<*>) : this(22, viewParent, binder)

    /**
     * Kind 28 has no case of its own; it is handled by the else branch of subscribe.
     */
    constructor(viewStub: ViewStub, inflater: StubInflater<*>) : this(28, viewStub, inflater)

    constructor(holder: StreamHolder, lensId: ItemId) : this(13, holder, lensId)

    constructor(lensId: ItemId, collectionId: LensId) : this(14, lensId, collectionId)

    constructor(holder: CarouselItemViewHolder, adapter: CarouselAdapter) : this(25, holder, adapter)

    constructor(provider: ValueSupplier4<out Disposable>, value: Any?) : this(18, provider, value)
}
