/*
 * CastChecker subclass adding nothing, shared through the static instance.
 */
package app.lens2;

public final class NoOp2 extends CastChecker {
  public static final NoOp2 instance = new NoOp2();
}
