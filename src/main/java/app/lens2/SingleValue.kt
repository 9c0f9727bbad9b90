package app.lens2

import common.ClassTypes

/**
 * Holds a single value of type [V] and hands it out when it is asked for with its own type.
 *
 * @property value A strongly-typed value.
 * @property kClass The type to which [value] is bound.
 * @param V The type of value.
 */
data class SingleValue<V : Any>(val value: V, val kClass: ResultHandler2<V>) : Runner {

  /**
   * Returns null when the requested type handle is not equal to kClass. With a matching handle,
   * returns the value cast to T, or throws ClassCastException when the value does not fit the
   * handle's Java class.
   */
  override fun <T : Any> run(requested: ResultHandler2<T>): T? {
    if (kClass != requested) {
      return null
    }
    val jClass = (requested as ClassRef).jClass
    // A non-null arity means jClass is a function type. A primitive jClass is checked through its
    // object type because the stored value is always boxed.
    val arity = ClassRef.FUNCTION_ARITIES[jClass] as Int?
    // Function types are matched by their arity, everything else by a plain instance check
    val isInstance = if (arity != null) {
      value is FunctionType && arity == when (value) {
        is ArityFunction -> value.arity()
        is NoArgFunction -> 0
        is OneArgFunction -> 1
        is ZipEntryAccept -> 2
        is ThreeArgFunction -> 3
        is FourArgFunction -> 4
        is FiveArgFunction -> 5
        else -> -1
      }
    } else {
      (if (jClass.isPrimitive) ClassTypes.objectType(KotlinClasses.of(jClass)) else jClass).isInstance(value)
    }
    if (!isInstance) {
      // Anonymous and local classes give a null name. An array of primitives takes its CLASS_NAMES
      // entry plus "Array", and any other array is named kotlin.Array.
      val typeName: String? = when {
        jClass.isAnonymousClass || jClass.isLocalClass -> null
        jClass.isArray -> {
          val componentType = jClass.componentType
          (if (componentType.isPrimitive) ClassRef.CLASS_NAMES[componentType.name]?.let { it + "Array" } else null)
            ?: "kotlin.Array"
        }
        else -> ClassRef.CLASS_NAMES[jClass.name] ?: jClass.canonicalName
      }
      throw ClassCastException("Value cannot be cast to $typeName")
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
  }

  /**
   * This hash covers the same two properties the data-class equals compares, so equal instances
   * hash alike.
   */
  override fun hashCode(): Int = value.hashCode() * 31 + kClass.hashCode()

  override fun toString(): String = "Single(value=$value, kclass=$kClass)"
}
