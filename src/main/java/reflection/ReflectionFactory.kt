/*
 * An empty singleton object with no members.
 */
package reflection

object ReflectionFactory {
}
