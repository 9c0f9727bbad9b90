/*
 * ResultObserver that also decides whether a given Throwable counts as recoverable.
 */
package app.lens2;

public interface ErrorPredicate2<T>
extends ResultObserver<T>
{
    boolean isRecoverable(final Throwable fault);
}
