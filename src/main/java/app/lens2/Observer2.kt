package app.lens2

import com.belrorix.camerakit.internal.HexagonVersionResolver
import java.util.Objects

// Its kinds 0, 3, 5-8, 10-12, 14, 16-18 and 21-25 (accept's other branches), their constructors and the imports only they use were
// moved, with their lines, to Observer2Cases.kt (stays on build/excluded.txt): each needs classes that are
// out of the build or found nowhere. This file keeps kind 1, which passes a LensOutputs click on to its
// listener (the consumer ResourceTask kind 16 puts on the outputs), and kind 4, which reports the AR bar
// tooltip's errors (LensActionHandler kind 1), and kind 20 (OutputBinding's inputs), under the name ResourceTask gives it:
// OutputsConsumer, as Observer2 is the observer interface in Observer2.java. Move a kind back with its
// constructor. Kinds 9 (LensViewModel's inputs) and 15 (Stopwatch.start) came back: their
// targets are in the build now.
// Kind 19 (StateHolder2's inputs: a descriptor passes to the delegate view model when the filter allows it)
// came back with its constructor.
// Kind 2 (HexagonVersionResolver) came back with its constructor.
// Kind 13 (the info card's emoji loader, asked to load; its BadgeSource is CameraMarkerTwo, read on the
// transformer's target) came back with its constructor, for DispatchCallback kind 23.

/**
 * A single consumer type whose constructors bind one target and fix a kind. accept() casts the
 * target back by that kind, so a kind and its target type must always be changed together.
 */
class OutputsConsumer private constructor(val kind: Int, val target: Any) : ValueConsumer<Any?> {
    constructor(v: LensOutputs) : this(1, v as Any)
    constructor(v: TimedEventSourceProvider) : this(4, v as Any)
    constructor(v: OutputBinding) : this(20, v as Any)
    constructor(v: LensViewModel) : this(9, v as Any)
    constructor(v: Stopwatch) : this(15, v as Any)
    constructor(v: StateHolder2) : this(19, v as Any)
    constructor(v: HexagonVersionResolver) : this(2, v as Any)
    constructor(v: BadgeVisibilityTransformer) : this(13, v as Any)

    override fun accept(o: Any?) {
        // Each constructor fixes the kind, which selects the handler for the captured target.
        when (kind) {
            1 -> {
                target as LensOutputs
                // Only clicks are forwarded, and other values are dropped.
                if (o is Clicked2) {
                    target.source.accept(EmptyHolder10.INSTANCE)
                }
            }
            2 -> {
                target as HexagonVersionResolver
                throw NullPointerException()
            }
            4 -> {
                target as TimedEventSourceProvider
                val analytics = target.analytics
                // A feature is created under this name for each failure it reports.
                val feature = target.features.create("DefaultArBarTooltipUseCase")
                analytics.accept(TrackedExceptionEvent(feature, o as Throwable))
            }
            20 -> {
                target as OutputBinding
                target.inputs.accept(o as BaseHolder2)
            }
            9 -> {
                target as LensViewModel
                target.inputs.accept(o as RemoteAssetDescriptor)
            }
            19 -> {
                target as StateHolder2
                val descriptor = o as RemoteAssetDescriptor
                // The descriptor is passed on only when the filter returns true.
                if ((target.sourceFactory as ExtensionCallback<Any?, *>).invoke(descriptor) as Boolean) {
                    (target.source as LensViewModel).inputs.accept(descriptor)
                }
            }
            13 -> {
                target as BadgeVisibilityTransformer
                Objects.requireNonNull(target.target as CameraMarkerTwo as FlagHolder)
            }
            15 -> {
                target as Stopwatch
                target.start()
            }
        }
    }
}
