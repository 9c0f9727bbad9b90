/*
 * Chains ValueReader sources for one key, and all five typed reads share one pattern. Sources are
 * asked in list order, so an earlier source wins. The key's current valueFlow value serves as both
 * the skip marker and the fallback.
 */
package app.lens2

// Returns the first value from the sources that differs from the key's default.
class ParameterChain(
    repository: ValueRepository,
    val sources: List<ValueReader>,
) : ValueReader {

    override fun readString(key: ModeProvider): String? {
        for (source in sources) {
            val value = source.readString(key)
            // A source answering the key's value counts as having none. For example, with value 5
            // and sources answering 5 then 7, the result is 7.
            if (value != key.valueFlow.value) return value
        }
        // With no sources, or all of them answering the key's value, that value is returned, cast
        // to the method's type.
        return key.valueFlow.value as String
    }

    override fun readLong(key: ModeProvider): Long {
        for (source in sources) {
            val value = source.readLong(key)
            if (value != key.valueFlow.value) return value
        }
        return key.valueFlow.value as Long
    }

    override fun readFloat(key: ModeProvider): Float {
        for (source in sources) {
            val value = source.readFloat(key)
            if (value != key.valueFlow.value) return value
        }
        return key.valueFlow.value as Float
    }

    override fun readInt(key: ModeProvider): Int {
        for (source in sources) {
            val value = source.readInt(key)
            if (value != key.valueFlow.value) return value
        }
        return key.valueFlow.value as Int
    }

    override fun readBoolean(key: ModeProvider): Boolean {
        for (source in sources) {
            val value = source.readBoolean(key)
            if (value != key.valueFlow.value) return value
        }
        return key.valueFlow.value as Boolean
    }
}
