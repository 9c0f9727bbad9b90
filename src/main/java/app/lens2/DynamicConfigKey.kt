package app.lens2

import com.belrorix.camerakit.internal.FeatureGroup
import com.belrorix.camerakit.internal.FeatureScope
import java.util.EnumSet

/**
 * Equality and hash use only key and valueType, because targets and category are the same for
 * every instance.
 */
class DynamicConfigKey(
    val key: String,
    val valueType: TypedValue2<*>
) : ModeProvider {
    val targets: EnumSet<FeatureScope> = FeatureScope.DEFAULT_SCOPES
    val category: FeatureGroup = FeatureGroup.LENSES

    /**
     * What LensesComponentFactory.kt puts in the COF configuration's map for this setting: the key it is
     * configured under (the map pairs each setting with its key, as LensFeatureFlagRegistrar's do).
     */
    val defaultValue: String get() = key

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Classes are compared exactly, so a subclass instance never equals this one.
        if (DynamicConfigKey::class.java != other?.javaClass) {
            return false
        }
        other as DynamicConfigKey
        if (key != other.key) {
            return false
        }
        if (valueType != other.valueType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = key.hashCode() * 31
        return valueType.hashCode() + result
    }

    override fun getSupportedModes(): EnumSet<FeatureScope> = targets
    override fun getName(): String = key
    override fun getType(): FeatureGroup = category
    override fun getValueFlow(): TypedValue2<*> = valueType
}
