/*
 * Exposes a Disposable through the Future interface: cancel disposes it but still returns false,
 * the status checks always answer not cancelled and not done, and both get methods return null at
 * once without waiting.
 */
package app.lens2;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture implements Future<Object> {
  public final Disposable disposable;

  public DisposableFuture(Disposable disposable) {
    super();
    this.disposable = disposable;
  }

  public boolean cancel(boolean mayInterruptIfRunning) {
    this.disposable.dispose();
    return false;
  }

  public boolean isCancelled() {
    return false;
  }

  public boolean isDone() {
    return false;
  }

  public Object get() {
    return null;
  }

  public Object get(long timeout, TimeUnit unit) {
    return null;
  }

}
