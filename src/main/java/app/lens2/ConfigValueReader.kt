package app.lens2

import app.common.KeyChecks
import com.belrorix.camerakit.internal.CameraLogger
import com.belrorix.camerakit.internal.ValueType

/**
 * Single-value readers for typed keys. WithRepository checks the key's declared type before
 * reading, and WithSource takes the first value its source emits.
 */
sealed class ConfigValueReader : ValueReader {

  internal class WithRepository(private val repository: ValueRepository) : ConfigValueReader() {
    override fun readString(key: ModeProvider): String = readConfigurationValue(
        configuration = repository,
        inputClass = String::class.java,
        key = key
    )

    override fun readLong(key: ModeProvider): Long = readConfigurationValue(
        configuration = repository,
        inputClass = Long::class.javaObjectType,
        key = key
    )

    override fun readFloat(key: ModeProvider): Float = readConfigurationValue(
        configuration = repository,
        inputClass = Float::class.javaObjectType,
        key = key
    )

    /**
     * Only the boxed Int class is passed here, and the Int branch below matches only that boxed
     * class.
     */
    override fun readInt(key: ModeProvider): Int = readConfigurationValue(
        configuration = repository,
        inputClass = Int::class.javaObjectType,
        key = key
    )

    override fun readBoolean(key: ModeProvider): Boolean = readConfigurationValue(
        configuration = repository,
        inputClass = Boolean::class.javaObjectType,
        key = key
    )

    /**
     * Reads [key] from [configuration] after checking that the value type declared by [key]
     * matches [inputClass].
     */
    private inline fun <reified T : Any> readConfigurationValue(
        configuration: ValueRepository,
        inputClass: Class<*>,
        key: ModeProvider
    ): T {
      // The key is checked before its descriptor is read, so a key failing the check throws before
      // any type comparison.
      KeyChecks.check(key)
      // The message is built only when a type mismatch is about to throw.
      val lazyMessage = { "Value of $key cannot be read as $inputClass" }
      val referredValueType = key.valueFlow.valueType
      when {
        // Both primitive and boxed classes are accepted, while the typed readers in this class
        // always pass boxed classes.
        inputClass == Boolean::class.javaPrimitiveType
        || inputClass == Boolean::class.javaObjectType -> {
          // Requesting as Boolean, so we expect that value to be of the same type.
          if (referredValueType != ValueType.BOOLEAN) {
            throw IllegalArgumentException(lazyMessage().toString())
          }
        }
        inputClass == Int::class.javaObjectType -> {
          // Requesting as Int, so we expect that value to be of the same type.
          if (referredValueType != ValueType.INTEGER) {
            throw IllegalArgumentException(lazyMessage().toString())
          }
        }
        inputClass == Long::class.javaPrimitiveType
        || inputClass == Long::class.javaObjectType -> {
          // Requesting as Long, so we expect that value to be of the same type.
          if (referredValueType != ValueType.LONG) {
            throw IllegalArgumentException(lazyMessage().toString())
          }
        }
        inputClass == Float::class.javaPrimitiveType
        || inputClass == Float::class.javaObjectType -> {
          // Requesting as Float, so we expect that value to be of the same type.
          if (referredValueType != ValueType.FLOAT) {
            throw IllegalArgumentException(lazyMessage().toString())
          }
        }
        inputClass == Double::class.javaPrimitiveType
        || inputClass == Double::class.javaObjectType -> {
          // Requesting as Double, so we expect that value to be of the same type.
          if (referredValueType != ValueType.DOUBLE) {
            throw IllegalArgumentException(lazyMessage().toString())
          }
        }
        inputClass == String::class.java -> {
          // Requesting as String, so we expect that value to be of the same type.
          if (referredValueType != ValueType.STRING) {
            throw IllegalArgumentException(lazyMessage().toString())
          }
        }
        else -> {
          // Any class other than the two byte-array forms is rejected before the declared type is
          // looked at.
          if (inputClass != ByteArray::class.java && inputClass != Array<Byte>::class.java) {
            throw IllegalArgumentException("Unsupported input type: [$inputClass]")
          }
          // Requesting as ByteArray, so we expect that value to be declared as STRING.
          if (referredValueType != ValueType.STRING) {
            throw IllegalArgumentException(lazyMessage().toString())
          }
        }
      }
      // T is reified, so this cast is checked at runtime and fails if the resolved value is not a
      // T.
      return configuration[key].resolve() as T
    }
  }

  /**
   * Each read logs its type and returns the first value the source emits for the key. No
   * declared-type check is done here.
   */
  internal class WithSource constructor(private val source: ObservableSettings) : ConfigValueReader() {
    override fun readString(key: ModeProvider): String {
      CameraLogger.INSTANCE.debug("LOOK:", "CofConfigurationRepository#read.string")
      return source.getString(key).firstValue()
    }

    override fun readLong(key: ModeProvider): Long {
      CameraLogger.INSTANCE.debug("LOOK:", "CofConfigurationRepository#read.long")
      return source.getLong(key).firstValue()
    }

    override fun readFloat(key: ModeProvider): Float {
      CameraLogger.INSTANCE.debug("LOOK:", "CofConfigurationRepository#read.float")
      return source.getFloat(key).firstValue()
    }

    override fun readInt(key: ModeProvider): Int {
      CameraLogger.INSTANCE.debug("LOOK:", "CofConfigurationRepository#read.int")
      return source.getInt(key).firstValue()
    }

    override fun readBoolean(key: ModeProvider): Boolean {
      CameraLogger.INSTANCE.debug("LOOK:", "CofConfigurationRepository#read.boolean")
      return source.getBoolean(key).firstValue()
    }
  }

}

/** The first item of this source, waited for (the readers' blocking read). */
private fun <T> Observable<T>.firstValue(): T = BlockingObserver<T>().also { subscribe(it) }.blockingGet()
