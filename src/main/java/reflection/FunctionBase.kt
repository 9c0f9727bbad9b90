/*
 * A Function that also exposes an Int arity.
 */
package reflection

interface FunctionBase<out R> : Function<R> {
    val arity: Int
}
