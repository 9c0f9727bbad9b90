/*
 * A shared singleton StateBase whose super constructor gets null.
 */
package app.lens2;

public final class NullEvent extends StateBase {

  public static final NullEvent INSTANCE = new NullEvent();

  public NullEvent() {
    super(null);
  }
}
