/*
 * Wraps a Java class as a declaration container; equality and the hash code depend on jClass
 * alone.
 */
package reflection

class ClassReference(
    override val jClass: Class<*>,
    // accepted but not kept
    moduleName: String
) : ClassBasedDeclarationContainer {

    override fun equals(other: Any?): Boolean =
        other is ClassReference &&
            jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}
