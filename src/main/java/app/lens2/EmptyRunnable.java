/*
 * Shared Action, used through INSTANCE, whose run does nothing.
 */
package app.lens2;

public final class EmptyRunnable implements Action {

  public static final EmptyRunnable INSTANCE = new EmptyRunnable();

  @Override
  public final void run() {
  }
}
