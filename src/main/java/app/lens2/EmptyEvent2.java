/*
 * Shared AbstractSource2 singleton, constructed by passing null to its base.
 */
package app.lens2;

public final class EmptyEvent2 extends AbstractSource2 {

  public static final EmptyEvent2 INSTANCE =
          new EmptyEvent2();

  public EmptyEvent2() {
    super(null);
  }
}
