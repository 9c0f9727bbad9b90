/*
 * Cancelable whose cancel method does nothing at all when called.
 */
package app.lens2;

public final class NoOpSubscription implements Cancelable {
    @Override
    public void cancel() {
    }
}
