/*
 * Stateless BaseMessage singleton; INSTANCE is the shared copy.
 */
package app.lens2;

public final class EmptyBody extends BaseMessage {

  public EmptyBody() {
    super(null);
  }

  public static final EmptyBody INSTANCE = new EmptyBody();

}
