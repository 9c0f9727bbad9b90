/*
 * Declares a lens API as one Closeable component with four parts: a Repository that answers lens
 * queries, a LensLoader, a Carousel, and a Processor that is an ImageProcessor plus several
 * location interfaces. It also declares the state, event and error types these parts pass around.
 * Results and events reach callers through Consumer callbacks rather than return values. Each
 * observe or attach call hands back a Closeable that ends that subscription or connection.
 * Repository, LensLoader, Carousel and Processor each have a Default singleton that does nothing,
 * and DefaultLensesComponent returns those singletons as its parts.
 */
package com.belrorix.camerakit.lenses

import android.view.View
import app.lens2.ValueConsumer as Consumer
import com.belrorix.camerakit.ImageProcessor
import config.CarouselConfig
import config.LensLoaderConfig
import config.RepositoryConfig
import config.ViewEventConfig
import java.io.Closeable
import java.util.concurrent.Callable
import location.LocationCallbacks
import location.LocationObserver
import location.LocationProcessor
import location.LocationSettings
import location.LocationSource

/**
 * A component that gives access to a lens [Repository], a [LensLoader], a lens [Carousel] and a lens [Processor].
 */
interface LensesComponent : Closeable {

    /**
     * Core metadata of a lens: its [id] and the group it belongs to ([getGroupId]).
     */
    interface LensData {

        val id: String

        fun getGroupId(): String

        /**
         * Label of the lens.
         */
        val label: String

        /**
         * Marker type with no members; EmptyPreview and PreviewState.ImagePreview are its
         * implementations here.
         */
        interface Preview {

            object EmptyPreview: Preview {
                override fun toString(): String {
                    return "Empty"
                }
            }
        }

        /**
         * ImagePreview is the only subclass and also implements Preview, so one value is both a
         * PreviewState and a Preview; EmptyPreview is a Preview but not a PreviewState.
         */
        sealed class PreviewState {
            /**
             * As a data class, two previews with the same uri are equal; toString prints, for
             * example, Image(uri='a.png').
             */
            data class ImagePreview(val uri: String) : PreviewState(), Preview {
                override fun toString(): String {
                    return "Image(uri='$uri')"
                }
            }
        }
    }

    /**
     * A lens carousel shown in the UI.
     */
    interface Carousel {

        /**
         * Delivers CarouselState values (DeactivatedState, ActiveState.IdleState or WithLens) to
         * consumer until the returned Closeable is closed.
         */
        fun observeEvents(consumer: Consumer<CarouselState>): Closeable

        /**
         * The answer comes back through the enabled consumer instead of a return value, so an
         * implementation may reply later; DefaultCarousel replies false at once.
         */
        fun setLensEnabled(lens: LensData, enabled: Consumer<Boolean>)

        enum class Side {
            LEFT,
            RIGHT
        }

        /**
         * Holds carousel position, count, visibility and flag state behind getter and setter
         * pairs; positions and counts are nullable Int, so callers must handle null as well as
         * numbers.
         */
        interface CarouselController {

            fun getView(): CarouselView

            fun getFirstVisible(): Int?

            fun getLastVisible(): Int?

            fun getSelectedIndex(): Int?

            fun setFirstVisible(p: Int?)

            fun setLastVisible(p: Int?)

            fun setSelectedPosition(p: Int?)

            fun isEmpty(): Boolean

            fun isAnimating(): Boolean

            fun isLoaded(): Boolean

            fun isInitialized(): Boolean

            /** isInitialized() under the name DefaultLensesComponent calls it by. */
            fun b(): Boolean = isInitialized()

            fun setAnimated(animated: Boolean)

            fun setScrolling(scrolling: Boolean)

            fun isScrolling(): Boolean

            fun setLoaded(loaded: Boolean)

            fun setSelectable(selectable: Boolean)

            fun setEnabled(enabled: Boolean)

            fun isVisible(): Boolean

            fun setVisible(visible: Boolean)

            fun getPosition(): Int?

            fun setCount(c: Int?)

            fun getCount(): Int?

            fun setOffset(p: Int?)

            /**
             * Visible ids are a Set, so duplicate ids collapse into one entry.
             */
            fun getVisibleIds(): Set<String>

            fun setVisibleIds(visibleIds: Set<String>)

            /**
             * Returned as a Callable, so the id set is produced only when call() is invoked, not
             * when getIds returns.
             */
            fun getIds(): Callable<Set<String>>

            /**
             * Registers a consumer for CarouselLens values and returns a CarouselController, so it
             * can sit in a call chain.
             */
            fun setListener(listener: Consumer<CarouselLens>): CarouselController
        }

        /**
         * Pairs a lens with setEnabled, so whoever receives it can switch that lens on or off.
         */
        interface CarouselLens {

            val lens: LensData

            fun setEnabled(enabled: Boolean)
        }

        /**
         * As a Consumer of ViewModel, the view is updated by passing it Hidden or Visible; user
         * actions come back through observeViewEvents.
         */
        interface CarouselView : Consumer<CarouselView.ViewModel> {

            fun observeViewEvents(consumer: Consumer<ViewEvent>): Closeable

            interface CarouselItem {
                val label: String

                /**
                 * Three singleton states whose toString prints the qualified name, for example
                 * LoadingState.Done.
                 */
                sealed class LoadingState {
                    object IdleLoading : LoadingState() {
                        override fun toString(): String {
                            return "LoadingState.Idle"
                        }
                    }
                    object InProgressLoading : LoadingState() {
                        override fun toString(): String {
                            return "LoadingState.InProgress"
                        }
                    }
                    object DoneLoading : LoadingState() {
                        override fun toString(): String {
                            return "LoadingState.Done"
                        }
                    }
                }
                /**
                 * Singleton item whose label is always the fixed string Idle.
                 */
                object IdleItem : CarouselItem {
                    override val label: String
                        get() = "Idle"


                    override fun toString(): String {
                        return "Item.Idle"
                    }

                }

            }

            /**
             * Either Hidden or Visible; only Visible carries items, the selected position and the
             * closeable flag.
             */
            sealed class ViewModel {
                /**
                 * Carousel should be hidden right now
                 */
                object Hidden : ViewModel() {
                    override fun toString(): String {
                        return "Hidden"
                    }
                }

                /**
                 * Carousel is now visible
                 */
                data class Visible(val items: List<CarouselItem>, val selectedItemPosition: Int, val closeable: Boolean) : ViewModel() {
                    /**
                     * Only hashCode is overridden; equals stays the generated one comparing all
                     * three fields, and since the hash uses the same three fields, equal values
                     * still hash alike.
                     */
                    override fun hashCode(): Int {
                        // Example: an empty items list hashes to 1 under the List contract, so
                        // selectedItemPosition 2 gives 1*31+2 = 33.
                        val result = items.hashCode() * 31 + selectedItemPosition
                        // Continuing the example, closeable true gives 33*31+1 = 1024, while false
                        // leaves 33.
                        return if (closeable) result * 31 + 1 else result
                    }
                }
            }

            sealed class ViewEvent {
                /**
                 * Notifies about the items that are currently visible.
                 */
                data class VisibleItemsChanged(val items: List<CarouselItem>) : ViewEvent()

                /**
                 * An item was selected.
                 */
                class ItemSelected : ViewEvent() {
                    /**
                     * ItemSelected has no fields, so any two instances are equal.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        return javaClass == other?.javaClass
                    }

                    /**
                     * The hash comes from the class alone, matching equals, which compares only
                     * the class.
                     */
                    override fun hashCode(): Int = javaClass.hashCode()

                    override fun toString(): String {
                        // Prints item=null as fixed text; no item is stored in the object.
                        return "ItemSelected(item=null)"
                    }
                }
            }
        }

        /**
         * Events observed through [Carousel.observeEvents].
         */
        sealed class CarouselState {
            /**
             * Groups the states in which the carousel is active: IdleState without a lens and
             * WithLens carrying one; DeactivatedState sits outside, so a when over ActiveState
             * covers only active cases.
             */
            sealed class ActiveState : CarouselState() {
                object IdleState : ActiveState() {

                    override fun toString(): String {
                        return "Idle"
                    }

                }

                data class WithLens(val lens: LensData) : ActiveState()

            }

            object DeactivatedState : CarouselState() {

                override fun toString(): String {
                    return "Deactivated"
                }

            }
        }

        /**
         * A carousel that never emits events and never enables a lens.
         */
        object DefaultCarousel : Carousel {

            override fun observeEvents(consumer: Consumer<CarouselState>): Closeable =
                Closeable {  }

            override fun setLensEnabled(lens: LensData, enabled: Consumer<Boolean>) {
                // Replies false synchronously, before setLensEnabled returns.
                enabled.accept(false)
            }

        }

    }

    /**
     * An [ImageProcessor] that lenses can be applied to with [applyLens].
     */
    interface Processor : ImageProcessor, LocationObserver, LocationSource, LocationProcessor, LocationCallbacks, LocationSettings {

        /**
         * The outcome arrives through consumer as a Boolean; DefaultProcessor sends false right
         * away.
         */
        fun applyLens(lens: LensData, consumer: Consumer<Boolean>)

        /**
         * Emits ProcessorEvent values until the returned Closeable is closed.
         */
        fun observeEvents(consumer: Consumer<ProcessorEvent>): Closeable

        sealed class ProcessorEvent {

            object IdleEvent : ProcessorEvent() {
                override fun toString(): String {
                    return "Idle"
                }

            }

            /**
             * Applied and FirstFrameProcessed both carry the lens, so data-class equality tells
             * events for different lenses apart.
             */
            data class Applied(val lens: LensData) : ProcessorEvent()

            data class FirstFrameProcessed(val lens: LensData) : ProcessorEvent()

        }

        /**
         * Unchecked exceptions with fixed messages; only Lens puts data into its message.
         */
        sealed class Failure(message: String, cause: Throwable?) : RuntimeException(message, cause) {
            /**
             * Example: lensId abc gives the message Failure while processing lens with id: [abc];
             * lensId is also a public Java field.
             */
            class Lens(@JvmField val lensId: String, cause: Throwable?): Failure(
                "Failure while processing lens with id: [$lensId]",
                cause
            )
            /**
             * LibraryLoading and Internal default cause to null, so they can be built without an
             * underlying exception.
             */
            class LibraryLoading(cause: Throwable? = null): Failure(
                "Failure while loading libraries",
                cause
            )
            class Internal(cause: Throwable? = null): Failure(
                "Internal error while running lens processor",
                cause
            )
        }

        /**
         * Read-only frame count and readiness flag; this is the type that
         * Builder.setProcessorSource's consumer receives.
         */
        interface ProcessorStats {

            val frameCount: Int

            val isReady: Boolean

            /** isReady under the name DefaultLensesComponent calls it by. */
            fun b(): Boolean = isReady
        }

        /**
         * A no-op implementation of [Processor].
         */
        object DefaultProcessor: Processor {
            override fun applyLens(lens: LensData, consumer: Consumer<Boolean>) {
                // Replies false synchronously, so callers see every lens as not applied.
                consumer.accept(false)
            }

            override fun observeEvents(consumer: Consumer<ProcessorEvent>): Closeable =
                Closeable { }

            /**
             * The plain attachInput and attachOutput connect nothing and return a no-op Closeable,
             * while the WithOptions variants delegate to ImageProcessor.Connections.
             */
            override fun attachInput(
                input: ImageProcessor.Input
            ): Closeable {
                return Closeable { }
            }

            override fun attachInputWithOptions(
                input: ImageProcessor.Input,
                options: Set<ImageProcessor.Input.Source>
            ): Closeable {
                // The options set is not passed on; only this processor and the input reach
                // ImageProcessor.Connections.connectInput.
                return ImageProcessor.Connections.connectInput(this, input)
            }

            override fun attachOutput(
                output: ImageProcessor.Output
            ): Closeable {
                return Closeable { }
            }

            override fun attachOutputWithOptions(
                output: ImageProcessor.Output,
                options: Set<ImageProcessor.Output.Option>
            ): Closeable {
                // The options set is not passed on; only this processor and the output reach
                // ImageProcessor.Connections.connectOutput.
                return ImageProcessor.Connections.connectOutput(this, output)
            }

            /**
             * These tracking and location hooks register nothing; each call returns a new
             * Closeable whose close does nothing.
             */
            override fun observeTracking(consumer: Consumer<Set<ImageProcessor.Input.TrackingMode>>): Closeable = Closeable {  }

            override fun observeCallbacks(listener: LocationCallbacks.Listener): Closeable = Closeable {  }

            override fun observeConfig(config: LocationObserver.Config): Closeable = Closeable {  }

            override fun applySettings(request: LocationSettings.Request): Closeable = Closeable {  }

            override fun subscribe(factory: LocationProcessor.LocationRequestFactory): Closeable = Closeable {  }

        }

    }

    /**
     * Loads lenses.
     */
    interface LensLoader {

        /**
         * Loads all of the provided [lenses], notifying [consumer] about the result.
         */
        fun loadLenses(lenses: List<LensData>, consumer: Consumer<Boolean>): Closeable

        /**
         * Loads the provided [lens], notifying [consumer] about its [LoadState].
         */
        fun loadLens(lens: LensData, consumer: Consumer<LoadState>): Closeable

        /**
         * Ordinals follow declaration order, so comparing states ranks UNLOADED below LOADING
         * below LOADED.
         */
        enum class LoadState {
            UNLOADED,
            LOADING,
            LOADED
        }

        /**
         * Unlike the other defaults, it never calls either consumer, so a caller waiting for a
         * Boolean or a LoadState gets nothing.
         */
        object DefaultLensLoader : LensLoader {
            override fun loadLenses(lenses: List<LensData>, consumer: Consumer<Boolean>): Closeable =
                Closeable { }

            override fun loadLens(lens: LensData, consumer: Consumer<LoadState>): Closeable =
                Closeable { }

        }

    }

    /**
     * Supplies the lenses matching a [QueryCriteria].
     */
    interface Repository {

        /**
         * Runs a query against the repository and delivers a one-time result.
         */
        fun query(criteria: QueryCriteria, consumer: Consumer<Result>)

        /**
         * Observes the results of a query as the repository content changes.
         */
        fun observeQuery(criteria: QueryCriteria, consumer: Consumer<Result>): Closeable

        /**
         * Represents a search for lenses with specific criteria like [ById] for particular id of lens or
         * [Available] for groups identified by set of strings
         */
        sealed class QueryCriteria {
            /**
             * Criteria matching a lens by its id.
             */
            class ById: QueryCriteria() {
                /**
                 * ById holds no id, so every ById equals every other, hashes by class alone and
                 * prints the same fixed string.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    return javaClass == other?.javaClass
                }

                override fun hashCode(): Int = javaClass.hashCode()

                override fun toString(): String {
                    return "ById(id='null', groupId='null')"
                }
            }

            /**
             * As a data class over a Set, two criteria with the same group ids are equal, whatever
             * order the ids were added in.
             */
            data class Available(val groupIds: Set<String>) : QueryCriteria()
        }

        /**
         * Represents a result for query searched for lenses matching repository content
         */
        sealed class Result {
            /**
             * No such lens is present
             */
            object NoneResult : Result() {
                override fun toString(): String {
                    return "None"
                }
            }

            /**
             * Some lenses matched criteria
             */
            data class Some(val lenses: List<LensData>) : Result() {
                // a result with lenses must never be empty
                init {
                    // check throws IllegalStateException with this message, so Some(emptyList())
                    // fails when it is built; an empty outcome has to be NoneResult.
                    check(lenses.isNotEmpty()) {
                        "Provided lenses list is empty"
                    }
                }
            }
        }

        object DefaultRepository : Repository {

            /**
             * Delegates to observeQuery and drops the returned Closeable, which does nothing here.
             */
            override fun query(queryCriteria: QueryCriteria, consumer: Consumer<Result>) {
                observeQuery(queryCriteria, consumer)
            }

            override fun observeQuery(queryCriteria: QueryCriteria, consumer: Consumer<Result>): Closeable {
                // The branch lists both QueryCriteria subclasses, so every query gets NoneResult,
                // delivered synchronously before the Closeable is returned.
                when (queryCriteria) {
                    is QueryCriteria.Available, is QueryCriteria.ById -> {
                        consumer.accept(Result.NoneResult)
                    }
                }
                return Closeable { }
            }

        }

    }

    /**
     * Builder building blocks for [LensesComponent]
     */
    interface Builder {

        /**
         * Each setter takes a consumer of a stats or config type and returns a Builder, so calls
         * can be chained; setView and observeEvents follow the same pattern.
         */
        fun setProcessorSource(consumer: Consumer<Processor.ProcessorStats>): Builder

        fun setLensLoaderSource(consumer: Consumer<LensLoaderConfig>): Builder

        fun setCarouselSource(consumer: Consumer<CarouselConfig>): Builder

        fun setRepositorySource(consumer: Consumer<RepositoryConfig>): Builder

        fun setViewEventSource(consumer: Consumer<ViewEventConfig>): Builder

        fun setView(view: View): Builder

        fun observeEvents(consumer: Consumer<Carousel.CarouselController>): Builder
    }

    /**
     * repository, lensLoader, carousel and processor are the four parts; close() from Closeable is
     * the component's only other abstract function.
     */
    val repository: Repository

    val lensLoader: LensLoader

    val carousel: Carousel


    /**
     * The lens processor of this component.
     */
    val processor: Processor

    /**
     * A no-op implementation of [LensesComponent].
     */
    object DefaultLensesComponent : LensesComponent {

        /**
         * Each getter returns the matching Default singleton, so every read yields the same
         * object.
         */
        override val repository: Repository
            get() = Repository.DefaultRepository

        override val lensLoader: LensLoader
            get() = LensLoader.DefaultLensLoader

        override val carousel: Carousel
            get() = Carousel.DefaultCarousel

        override val processor: Processor
            get() = Processor.DefaultProcessor

        /**
         * Does nothing; none of the default parts holds a subscription or connection that would
         * need ending.
         */
        override fun close() {
        }

    }

}
