/*
 * Action whose run does nothing, labelled "EmptyAction" when printed.
 */
package app.lens2;

public final class EmptyAction2 implements Action {
  @Override
  public void run() {
  }

  @Override
  public String toString() {
    return "EmptyAction";
  }
}
