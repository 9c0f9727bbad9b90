/*
 * Shared AbstractLifecycleBase singleton; ResultMapper8 maps it to EmptyCallback.
 */
package app.lens2;

public final class EmptyResult4 extends AbstractLifecycleBase {

  public static final EmptyResult4 INSTANCE =
      new EmptyResult4();

  public EmptyResult4() {
    super(null);
  }
}
