package app.lens2

import kotlin.reflect.KClass

/**
 * Holds a single value of type [V] and hands it out when it is asked for with its own type.
 *
 * @property value A strongly-typed value.
 * @property kClass The type to which [value] is bound.
 * @param V The type of value.
 */
data class SingleValue<V : Any>(val value: V, val kClass: KClass<V>) : Runner {

  /**
   * Returns null when the requested type handle is not equal to kClass. With a matching handle,
   * returns the value cast to T, or throws ClassCastException when the value does not fit the
   * handle's Java class.
   */
  override fun <T : Any> run(requested: KClass<T>): T? {
    if (kClass != requested) {
      return null
    }
    // The class reference checks function types by their arity, primitives through their object
    // type and everything else by a plain instance check; its name is the Kotlin one.
    if (!requested.isInstance(value)) {
      throw ClassCastException("Value cannot be cast to ${requested.qualifiedName}")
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
