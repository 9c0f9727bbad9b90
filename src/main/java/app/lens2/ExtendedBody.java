/*
 * Stateless BaseHolder4 singleton; INSTANCE is the shared copy.
 */
package app.lens2;

public final class ExtendedBody extends BaseHolder4 {

  public ExtendedBody() {
    super(null);
  }

  public static final ExtendedBody INSTANCE = new ExtendedBody();
}
