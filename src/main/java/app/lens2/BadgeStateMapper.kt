/*
 * Maps a value to a stream of badge flags, with kind choosing the behavior. Kind 0 turns a Boolean
 * into either a constant false stream or a stream driven by the use case's state. Every other kind
 * reads the favorites-carousel badge session count from configuration. Kind 0 creates a kind-1
 * instance of itself inside switchMap, so each filtered state emission starts that configuration
 * lookup again.
 */
package app.lens2

import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.CameraFeature

class BadgeStateMapper(@JvmField val outer: LensCarouselTransformer, @JvmField val kind: Int) : ValueFunction {

    override fun apply(value: Any): Any {
        return when (kind) {
            0 -> {
                if (value as Boolean) {
                    // Casts outer.useCase to StateSource, so any other type throws
                    // ClassCastException. AnimationStateAccumulator folds the states, starting
                    // from InitialState.INSTANCE, before they are filtered.
                    val states = (outer.useCase as StateSource).observeState()
                    val seed = InitialState.INSTANCE
                    val accumulator = AnimationStateAccumulator.INSTANCE
                    // startWith puts true ahead of the first switched result.
                    SeededAccumulateStream(states, FunctionUtils.ConstantCallable(seed), accumulator)
                        .filter(AnimationStateFilter.INSTANCE)
                        .switchMap(BadgeStateMapper(outer, 1))
                        .startWith(true)
                } else {
                    EventStream.just(false)
                }
            }

            else -> {
                val config = outer.configHolder as FavoritesBadgeConfig
                val reader = MediaUtils.createWith(config.configuration, null, 1)
                val key = CameraFeature.LENSES_FAVORITES_CAROUSEL_BADGE_SESSIONS_COUNT
                // Pick the reader that matches the requested value type
                val type: Class<*> = Int::class.javaObjectType
                // Since type is fixed to the boxed Integer class, only the readInt branch runs,
                // and the other branches are reached only if type changes.
                val values = if (type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType) {
                    reader.readBoolean(key)
                } else if (type == Int::class.javaObjectType || type == Int::class.javaObjectType) {
                    reader.readInt(key)
                } else if (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) {
                    reader.readLong(key)
                } else if (type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType) {
                    reader.readFloat(key)
                } else if (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType) {
                    reader.readDouble(key)
                } else if (type == String::class.java || type == String::class.java) {
                    reader.readString(key)
                } else {
                    if (type != ByteArray::class.java && type != Array<Byte>::class.java) {
                        throw IllegalArgumentException("Unsupported input type: [$type]")
                    }
                    reader.readBytes(key)
                }
                val counts = values.map(TypedValueMapper(Int::class.javaObjectType, 0))
                // key.u.u is cast to Int as the default for first, so it must hold an Int or the
                // cast throws.
                val firstCount = counts.first(key.u.u as Int)
                val mapper = FavoritesBadgeMapper(config, 0)
                val badgeStates = SingleFlatMapStream(firstCount, mapper)
                val fallback = EventStream.just(true)
                CombinedStream(badgeStates, fallback)
            }
        }
    }
}
