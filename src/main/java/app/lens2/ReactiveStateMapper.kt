/*
 * Turns changes in the repository's states into a read of the stored sessions count. A mode 0
 * mapper scans the states, filters the scan results and switches each one to the stream that a new
 * mode 1 mapper builds. A mode 1 mapper reads the count as an Int, with the key's default as
 * fallback, and passes it through a provider mapper.
 */
package app.lens2

import app.base.ScanAccumulator
import app.common.StreamFilters
import app.functions.ConstantCallable
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.CameraFeature

/**
 * Two steps of the favorites carousel empty-state pipeline of [owner], selected by [mode]:
 * mode 0 maps a state change to the stream built by mode 1, which reads the stored sessions count.
 */
class ReactiveStateMapper(
    @JvmField val owner: FavoritesEmptyStateController,
    @JvmField val mode: Int
) : MapFunction {

  override fun apply(input: Any?): Any {
    // Any mode other than 0 takes the count-reading branch.
    when (mode) {
      0 -> {
        val owner = this.owner
        val states = (owner.stateRepository as StateRepository).states().select(StateSelector.INSTANCE)
        val seedSupplier = ConstantCallable(EmptyValue.INSTANCE)
        // The scan is seeded with EmptyValue, and each result that passes the filter is switched
        // to the stream built by a new mode 1 mapper.
        return ScanStream(states, seedSupplier, ScanAccumulator.INSTANCE)
            .filter(StreamFilters.INSTANCE)
            .switchMapToValue(ReactiveStateMapper(owner, 1))
      }
      else -> {
        val owner = this.owner
        val provider = owner.configurationProvider as RepositoryConfigurationProvider
        val source = MediaUtils.createWith(provider.repository, null, 1)
        val key = CameraFeature.LENSES_FAVORITES_CAROUSEL_EMPTY_STATE_SESSIONS_COUNT
        // inputClass is fixed to Int, so the when below always takes the observeInt branch.
        val inputClass: Class<*> = Int::class.javaObjectType
        // Picks the typed read matching the requested value class.
        val stream = when {
          inputClass == Boolean::class.javaPrimitiveType
          || inputClass == Boolean::class.javaObjectType -> source.observeBoolean(key)
          inputClass == Int::class.javaObjectType -> source.observeInt(key)
          inputClass == Long::class.javaPrimitiveType
          || inputClass == Long::class.javaObjectType -> source.observeLong(key)
          inputClass == Float::class.javaPrimitiveType
          || inputClass == Float::class.javaObjectType -> source.observeFloat(key)
          inputClass == Double::class.javaPrimitiveType
          || inputClass == Double::class.javaObjectType -> source.observeDouble(key)
          inputClass == String::class.java -> source.observeString(key)
          else -> {
            if (inputClass != ByteArray::class.java && inputClass != Array<Byte>::class.java) {
              throw IllegalArgumentException("Unsupported input type: [$inputClass]")
            }
            source.observeBytes(key)
          }
        }
        // Each read value is cast to Int before the fallback is applied.
        val mapped = stream.map(CastFunction(Int::class.javaObjectType, 0))
        val defaultValue = key.u.u
        // key.u.u must hold an Int, or this cast throws ClassCastException.
        val first = mapped.firstOrDefault(defaultValue as Int)
        val mapper = ProviderMapper(provider, 1)
        return MappedValueStream(first, mapper)
      }
    }
  }
}
