/*
 * A declaration container backed by a Java class, exposed as jClass.
 */
package reflection

import reflect.DeclarationContainer

interface ClassBasedDeclarationContainer : DeclarationContainer {
    val jClass: Class<*>
}
