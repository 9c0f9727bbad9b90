/*
 * A single shared instance of a CastChecker subclass that adds no state.
 */
package app.lens2;

public final class EmptyDisposable5 extends CastChecker {

    public static final EmptyDisposable5 INSTANCE = new EmptyDisposable5();
}
