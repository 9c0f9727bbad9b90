/*
 * Fetches one typed value from an untyped map and wraps the result. apply2 takes the map, reads
 * the entry under key (or under repository's name when key is null), and checks it against one
 * fixed JVM type chosen by kind. A present value comes back as JustValue. A missing or null entry
 * is resolved through fallback: the result is EmptyValue, a JustValue built from repository's
 * valueFlow value, or an exception. A map value of the wrong type is reported as
 * IllegalStateException naming the value and the expected class, while a wrong input or a wrong
 * default type propagates unwrapped.
 */
package app.lens2

import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KClass

/**
 * Reads one configuration value of the type selected by [kind] from a key/value map.
 * A missing value is resolved according to [fallback].
 */
class ConfigValueFetcher<T, R> : IoFunction<Any?, Any?> {

    /**
     * Set once in the constructor and checked on every apply2 call, so a given instance always
     * reads the same value type.
     */
    val kind: Int
    /**
     * Map key to read. When it is null, apply2 uses repository's name instead, so key and
     * repository cannot both be null or the lookup throws NullPointerException.
     */
    val key: String?
    val repository: ModeProvider?
    val fallback: ValueOptions?

    constructor(
        key: String?,
        repository: ModeProvider?,
        fallback: ValueOptions?,
        kind: Int
    ) {
        // kind is stored before the when. Every branch then stores key, repository and fallback
        // unchanged, so those fields hold the same values whatever kind is, and kind only steers
        // which branch of apply2 runs.
        this.kind = kind
        when (kind) {
            1 -> {
                this.key = key
                this.repository = repository
                this.fallback = fallback
            }

            2 -> {
                this.key = key
                this.repository = repository
                this.fallback = fallback
            }

            3 -> {
                this.key = key
                this.repository = repository
                this.fallback = fallback
            }

            4 -> {
                this.key = key
                this.repository = repository
                this.fallback = fallback
            }

            5 -> {
                this.key = key
                this.repository = repository
                this.fallback = fallback
            }

            6 -> {
                this.key = key
                this.repository = repository
                this.fallback = fallback
            }

            else -> {
                this.key = key
                this.repository = repository
                this.fallback = fallback
            }
        }
    }

    // kind: 0 Boolean, 1 ByteArray, 2 Double, 3 Float, 4 Int, 5 Long, otherwise String
    override fun apply2(obj: Any?): Any? {

        // Each branch runs the same pipeline with a different target type. It looks up the entry,
        // casts it, then either wraps a found value or consults fallback for a missing one.
        // Negative kinds and kinds above 5 take the String branch at the end.
        return when (kind) {
            0 -> {
                // obj must be a Map. This cast sits outside the try below, so a non-map or null
                // input fails with its own exception rather than the IllegalStateException.
                val map = obj as Map<*, *>
                // Map.get returns null both for an absent key and for a key mapped to null, so
                // both count as missing. With key null and repository named "x", the entry under
                // "x" is read.
                var valAny = map[key ?: repository!!.name]
                val primitive: Any? = if (valAny != null) {
                    try {
                        // expected is fixed in each branch, so the inner when always takes the
                        // Boolean arm here. The cast is a plain type check with no conversion, so
                        // a stored Int 1 or String "true" throws ClassCastException.
                        val expected: KClass<*> = Boolean::class
                        when (expected) {
                            Boolean::class -> valAny as Boolean
                            Int::class -> valAny as Int
                            Long::class -> valAny as Long
                            Float::class -> valAny as Float
                            Double::class -> valAny as Double
                            String::class -> valAny as String
                            else -> {
                                if (expected != ByteArray::class) {
                                    throw java.lang.IllegalArgumentException("Unsupported input type: [${Boolean::class}]")
                                }
                                valAny as ByteArray
                            }
                        }
                    } catch (exception: ClassCastException) {
                        // Only ClassCastException from the cast is caught and rewrapped, keeping
                        // it as the cause. The IllegalArgumentException above is not caught here,
                        // so it passes through as is.
                        throw java.lang.IllegalStateException(
                            "Unexpected type for value [" + valAny + "] of expected type [" + Boolean::class + "]",
                            exception
                        )
                    }
                } else {
                    null
                }
                // This cast cannot fail, because primitive is either null or a Boolean already
                // checked above.
                val primB = primitive as Boolean?
                return if (primB == null) {
                    // Reached only when the value is missing. A present value is returned below
                    // whatever fallback holds. The when compares fallback by equality against the
                    // two INSTANCE values.
                    when (fallback) {
                        EmptyTag.INSTANCE -> {
                            // Returned unwrapped, unlike the found and default cases, which both
                            // yield JustValue.
                            EmptyValue.INSTANCE
                        }

                        EmptyHolder5.INSTANCE -> {
                            // Uses repository's current valueFlow value as the default, so
                            // repository must be non-null here. That value must already be a
                            // Boolean. A null or another type fails this cast, and because the
                            // cast is outside the try, the exception is not rewrapped.
                            val val0 = repository!!.valueFlow.value as Boolean
                            JustValue(val0)
                        }

                        else -> {
                            // Any other policy, including a null fallback, throws NoWhenBranchMatchedException when the
                            // value is missing.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    repository.toString()
                    // A present value is wrapped without consulting fallback, so even a null
                    // fallback succeeds when the key holds a Boolean.
                    JustValue(primB)
                }
            }

            1 -> {
                val map = obj as Map<*, *>
                var valAny = map[key ?: repository!!.name]
                val primitive: Any? = if (valAny != null) {
                    try {
                        // Only this branch reaches the else arm. There the ByteArray check passes
                        // and the value is cast to ByteArray. A String or a List of bytes stored
                        // under the key is rejected with ClassCastException and rewrapped below.
                        val expected: KClass<*> = ByteArray::class
                        when (expected) {
                            Boolean::class -> valAny as Boolean
                            Int::class -> valAny as Int
                            Long::class -> valAny as Long
                            Float::class -> valAny as Float
                            Double::class -> valAny as Double
                            String::class -> valAny as String
                            else -> {
                                if (expected != ByteArray::class) {
                                    throw java.lang.IllegalArgumentException("Unsupported input type: [${ByteArray::class}]")
                                }
                                valAny as ByteArray
                            }
                        }
                    } catch (exception: ClassCastException) {
                        throw java.lang.IllegalStateException(
                            "Unexpected type for value [" + valAny + "] of expected type [" + ByteArray::class + "]",
                            exception
                        )
                    }
                } else {
                    null
                }
                val primB = primitive as ByteArray?
                return if (primB == null) {
                    when (fallback) {
                        EmptyTag.INSTANCE -> {
                            EmptyValue.INSTANCE
                        }

                        EmptyHolder5.INSTANCE -> {
                            // The default from valueFlow must itself be a ByteArray, or this cast
                            // throws unwrapped.
                            val val0 = repository!!.valueFlow.value as ByteArray
                            JustValue(val0)
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    primB.toString()
                    repository.toString()
                    // Wraps the array object obtained from the map lookup.
                    JustValue(primB)
                }
            }

            2 -> {
                val map = obj as Map<*, *>
                var valAny = map[key ?: repository!!.name]
                val primitive: Any? = if (valAny != null) {
                    try {
                        // No numeric widening happens. A Float 1.5f or Int 2 stored under the key
                        // is a different boxed class from Double, so the cast throws and surfaces
                        // as IllegalStateException. Only a stored Double such as 2.0 passes.
                        val expected: KClass<*> = Double::class
                        when (expected) {
                            Boolean::class -> valAny as Boolean
                            Int::class -> valAny as Int
                            Long::class -> valAny as Long
                            Float::class -> valAny as Float
                            Double::class -> valAny as Double
                            String::class -> valAny as String
                            else -> {
                                if (expected != ByteArray::class) {
                                    throw java.lang.IllegalArgumentException("Unsupported input type: [${Double::class}]")
                                }
                                valAny as ByteArray
                            }
                        }
                    } catch (exception: ClassCastException) {
                        throw java.lang.IllegalStateException(
                            "Unexpected type for value [" + valAny + "] of expected type [" + Double::class + "]",
                            exception
                        )
                    }
                } else {
                    null
                }
                val primB = primitive as Double?
                return if (primB == null) {
                    when (fallback) {
                        EmptyTag.INSTANCE -> {
                            EmptyValue.INSTANCE
                        }

                        EmptyHolder5.INSTANCE -> {
                            // The default must be a Double as well. An Int default such as 3 fails
                            // here even though the map path would also reject it.
                            val val0 = repository!!.valueFlow.value as Double
                            JustValue(val0)
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    repository.toString()
                    JustValue(primB)
                }
            }

            3 -> {
                val map = obj as Map<*, *>
                var valAny = map[key ?: repository!!.name]
                val primitive: Any? = if (valAny != null) {
                    try {
                        // A stored Double 0.5 fails this Float cast even though the number fits,
                        // because the boxed classes differ.
                        val expected: KClass<*> = Float::class
                        when (expected) {
                            Boolean::class -> valAny as Boolean
                            Int::class -> valAny as Int
                            Long::class -> valAny as Long
                            Float::class -> valAny as Float
                            Double::class -> valAny as Double
                            String::class -> valAny as String
                            else -> {
                                if (expected != ByteArray::class) {
                                    throw java.lang.IllegalArgumentException("Unsupported input type: [${Float::class}]")
                                }
                                valAny as ByteArray
                            }
                        }
                    } catch (exception: ClassCastException) {
                        throw java.lang.IllegalStateException(
                            "Unexpected type for value [" + valAny + "] of expected type [" + Float::class + "]",
                            exception
                        )
                    }
                } else {
                    null
                }
                val primB = primitive as Float?
                return if (primB == null) {
                    when (fallback) {
                        EmptyTag.INSTANCE -> {
                            EmptyValue.INSTANCE
                        }

                        EmptyHolder5.INSTANCE -> {
                            // A missing Float with the EmptyHolder5 policy yields JustValue of the
                            // repository value, for example JustValue(1.0f) when that value is
                            // 1.0f.
                            val val0 = repository!!.valueFlow.value as Float
                            JustValue(val0)
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    repository.toString()
                    JustValue(primB)
                }
            }

            4 -> {
                val map = obj as Map<*, *>
                var valAny = map[key ?: repository!!.name]
                val primitive: Any? = if (valAny != null) {
                    try {
                        // Int and Long are distinct boxed types, so a stored Long 5L fails here
                        // while an Int 5 yields JustValue(5).
                        val expected: KClass<*> = Int::class
                        when (expected) {
                            Boolean::class -> valAny as Boolean
                            Int::class -> valAny as Int
                            Long::class -> valAny as Long
                            Float::class -> valAny as Float
                            Double::class -> valAny as Double
                            String::class -> valAny as String
                            else -> {
                                if (expected != ByteArray::class) {
                                    throw java.lang.IllegalArgumentException("Unsupported input type: [${Int::class}]")
                                }
                                valAny as ByteArray
                            }
                        }
                    } catch (exception: ClassCastException) {
                        throw java.lang.IllegalStateException(
                            "Unexpected type for value [" + valAny + "] of expected type [" + Int::class + "]",
                            exception
                        )
                    }
                } else {
                    null
                }
                val primB = primitive as Int?
                return if (primB == null) {
                    when (fallback) {
                        EmptyTag.INSTANCE -> {
                            EmptyValue.INSTANCE
                        }

                        EmptyHolder5.INSTANCE -> {
                            // A missing Int with the EmptyHolder5 policy and a repository value of
                            // 7 returns JustValue(7). A Long 7L default fails the cast.
                            val val0 = repository!!.valueFlow.value as Int
                            JustValue(val0)
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    repository.toString()
                    JustValue(primB)
                }
            }

            5 -> {
                val map = obj as Map<*, *>
                var valAny = map[key ?: repository!!.name]
                val primitive: Any? = if (valAny != null) {
                    try {
                        // The mirror of the Int branch: a stored Int 5 fails, while a Long 5L
                        // yields JustValue(5L).
                        val expected: KClass<*> = Long::class
                        when (expected) {
                            Boolean::class -> valAny as Boolean
                            Int::class -> valAny as Int
                            Long::class -> valAny as Long
                            Float::class -> valAny as Float
                            Double::class -> valAny as Double
                            String::class -> valAny as String
                            else -> {
                                if (expected != ByteArray::class) {
                                    throw java.lang.IllegalArgumentException("Unsupported input type: [${Long::class}]")
                                }
                                valAny as ByteArray
                            }
                        }
                    } catch (exception: ClassCastException) {
                        throw java.lang.IllegalStateException(
                            "Unexpected type for value [" + valAny + "] of expected type [" + Long::class + "]",
                            exception
                        )
                    }
                } else {
                    null
                }
                val primB = primitive as Long?
                return if (primB == null) {
                    when (fallback) {
                        EmptyTag.INSTANCE -> {
                            EmptyValue.INSTANCE
                        }

                        EmptyHolder5.INSTANCE -> {
                            // The default must be a Long. An Int stored in valueFlow is not
                            // widened and throws.
                            val val0 = repository!!.valueFlow.value as Long
                            JustValue(val0)
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    repository.toString()
                    JustValue(primB)
                }
            }

            else -> {
                // Any kind other than 0 to 5 lands here and reads a String.
                val map = obj as Map<*, *>
                var valAny = map[key ?: repository!!.name]
                val primitive: Any? = if (valAny != null) {
                    try {
                        // The String cast never converts other types with toString. A stored Int
                        // 42 throws rather than becoming "42".
                        val expected: KClass<*> = String::class
                        when (expected) {
                            Boolean::class -> valAny as Boolean
                            Int::class -> valAny as Int
                            Long::class -> valAny as Long
                            Float::class -> valAny as Float
                            Double::class -> valAny as Double
                            String::class -> valAny as String
                            else -> {
                                if (expected != ByteArray::class) {
                                    throw java.lang.IllegalArgumentException("Unsupported input type: [${String::class}]")
                                }
                                valAny as ByteArray
                            }
                        }
                    } catch (exception: ClassCastException) {
                        throw java.lang.IllegalStateException(
                            "Unexpected type for value [" + valAny + "] of expected type [" + String::class + "]",
                            exception
                        )
                    }
                } else {
                    null
                }
                val primB = primitive as String?
                if (primB == null) {
                    // Same fallback rules as the other kinds: EmptyValue for EmptyTag, the
                    // repository default for EmptyHolder5, otherwise NoWhenBranchMatchedException.
                    return when (fallback) {
                        EmptyTag.INSTANCE -> {
                            EmptyValue.INSTANCE
                        }

                        EmptyHolder5.INSTANCE -> {
                            // A null repository throws NullPointerException here, but only when
                            // the value is missing and the policy is EmptyHolder5. Otherwise it is
                            // never dereferenced once key is non-null.
                            val val0 = repository!!.valueFlow.value as String
                            JustValue(val0)
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                repository.toString()
                // Any non-null String, whatever its content, is returned wrapped, and fallback is
                // not read on this path.
                return JustValue(primB)
            }
        }
    }

}
