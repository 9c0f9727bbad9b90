/*
 * Abstract PendingResult subtype that declares no members of its own.
 */
package app.lens2;

public abstract class ValueHolder2<V> extends PendingResult<V> {
}
