/*
 * Provides a single shared Transformer6 instance built with a null argument.
 */
package app.lens2;

public final class EmptyStub2 extends Transformer6 {

  public static final EmptyStub2 INSTANCE = new EmptyStub2();

  public EmptyStub2() {
    super(null);
  }
}
