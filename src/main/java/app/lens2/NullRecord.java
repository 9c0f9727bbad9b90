/*
 * A shared singleton AbstractLensBase4 whose super constructor gets null.
 */
package app.lens2;

public final class NullRecord extends AbstractLensBase4 {

  public static final NullRecord INSTANCE = new NullRecord();

  public NullRecord() {
    super(null);
  }
}
