/*
 * Stateless AbstractHolder7 singleton; INSTANCE is the shared copy.
 */
package app.lens2;

public final class EmptyFrame extends AbstractHolder7 {

  public EmptyFrame() {
    super(null);
  }

  public static final EmptyFrame INSTANCE = new EmptyFrame();

}
