/*
 * Stateless RequestBase singleton; INSTANCE is the shared copy.
 */
package app.lens2;

public final class EmptyRequest extends RequestBase {

  public EmptyRequest() {
    super(null);
  }

  public static final EmptyRequest INSTANCE = new EmptyRequest();

}
