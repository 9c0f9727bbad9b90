/*
 * Adds the second throwable to the first's suppressed list through Throwable.addSuppressed.
 */
package app.lens2;

public class ThrowableSuppressor extends ThrowableSuppressor2 {
    @Override
    public void addSuppressed(Throwable throwable, Throwable throwable2) {
        throwable.addSuppressed(throwable2);
    }
}
