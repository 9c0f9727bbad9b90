/*
 * Exposes two favorites-in-carousel streams built from configuration. carouselEnabled follows the
 * enabled setting and is shared by all its subscribers. state reads the badge-animation, enabled
 * and collection-mode settings once each, falling back to each feature's default, zips the three
 * values with FAVORITES_FLAGS, maps the result through FavoritesBadgeMapper and replays the latest
 * value to new subscribers. The enabled setting is thus read twice: as an ongoing stream in
 * carouselEnabled and as a single first value inside state.
 */
package app.lens2

import app.functions.Combiners
import app.support.withClassKey
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.CameraFeature

class LensFavoritesState(val configuration: ConfigurationRepository) : Marker34 {

    val carouselEnabled: Observable<Boolean>
    val state: Observable<Boolean>

    init {
        // Boolean here, so each when below takes its getBoolean branch.
        val settingType: Class<*> = Boolean::class.javaObjectType

        val enabledFeature = CameraFeature.LENSES_FAVORITES_IN_CAROUSEL_ENABLED
        // share lets all subscribers of carouselEnabled use one upstream subscription.
        carouselEnabled = MediaUtils.createWith(configuration, null, 1).getBoolean(enabledFeature).share()

        // Each setting is read through the reader method matching its value type.
        val badgeReader = MediaUtils.createWith(configuration, null, 1)
        val badgeFeature = CameraFeature.LENSES_FAVORITES_IN_CAROUSEL_BADGE_ANIMATION_ENABLED
        // Any type other than those listed throws IllegalArgumentException; with settingType fixed
        // to Boolean that branch is not reached.
        val badgeSource: Observable<*> = when (settingType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> badgeReader.getBoolean(badgeFeature)
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> badgeReader.getInt(badgeFeature)
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> badgeReader.getLong(badgeFeature)
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> badgeReader.getFloat(badgeFeature)
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> badgeReader.getDouble(badgeFeature)
            String::class.java -> badgeReader.getString(badgeFeature)
            ByteArray::class.java, Array<Byte>::class.java -> badgeReader.getBytes(badgeFeature)
            else -> throw IllegalArgumentException("Unsupported input type: [$settingType]")
        }
        val badgeAnimationEnabled = withClassKey(Boolean::class.javaObjectType, 0, badgeSource)
            .first(badgeFeature.u.u as Boolean)

        val enabledReader = MediaUtils.createWith(configuration, null, 1)
        val enabledSource: Observable<*> = when (settingType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> enabledReader.getBoolean(enabledFeature)
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> enabledReader.getInt(enabledFeature)
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> enabledReader.getLong(enabledFeature)
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> enabledReader.getFloat(enabledFeature)
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> enabledReader.getDouble(enabledFeature)
            String::class.java -> enabledReader.getString(enabledFeature)
            ByteArray::class.java, Array<Byte>::class.java -> enabledReader.getBytes(enabledFeature)
            else -> throw IllegalArgumentException("Unsupported input type: [$settingType]")
        }
        val enabled = withClassKey(Boolean::class.javaObjectType, 0, enabledSource)
            .first(enabledFeature.u.u as Boolean)

        val collectionModeReader = MediaUtils.createWith(configuration, null, 1)
        val collectionModeFeature = CameraFeature.LENSES_FAVORITES_IN_CAROUSEL_COLLECTION_MODE_ENABLED
        val collectionModeSource: Observable<*> = when (settingType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> collectionModeReader.getBoolean(collectionModeFeature)
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> collectionModeReader.getInt(collectionModeFeature)
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> collectionModeReader.getLong(collectionModeFeature)
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> collectionModeReader.getFloat(collectionModeFeature)
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> collectionModeReader.getDouble(collectionModeFeature)
            String::class.java -> collectionModeReader.getString(collectionModeFeature)
            ByteArray::class.java, Array<Byte>::class.java -> collectionModeReader.getBytes(collectionModeFeature)
            else -> throw IllegalArgumentException("Unsupported input type: [$settingType]")
        }
        val collectionModeEnabled = withClassKey(Boolean::class.javaObjectType, 0, collectionModeSource)
            .first(collectionModeFeature.u.u as Boolean)

        // Each input yields one value, so zip emits once, after all three have produced theirs.
        val flags = Observable2.zip(
                badgeAnimationEnabled,
                enabled,
                collectionModeEnabled,
                Combiners.FAVORITES_FLAGS
        )
        // replay(1) with refCount keeps one upstream subscription while anyone listens and gives
        // late subscribers the last combined value; after the last one unsubscribes, the next
        // subscriber starts a new read.
        state = MappedObservable<Boolean, Boolean>(SourceObservable2<Boolean>(flags), FavoritesBadgeMapper(this, 1), 1)
            .replay(1)
            .refCount()
    }

}
