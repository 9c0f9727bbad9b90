/*
 * Disposable that ignores dispose and always reports itself as not disposed.
 */
package app.lens2;

public final class NoOpSession2 implements Disposable {

  @Override
  public boolean isDisposed() {
    return false;
  }

  @Override
  public void dispose() { }
}
