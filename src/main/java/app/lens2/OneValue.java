/*
 * Shared CacheBase singleton constructed with the value 1.
 */
package app.lens2;

public final class OneValue extends CacheBase {

  public static final OneValue INSTANCE =
          new OneValue();

  public OneValue() {
    super(1);
  }
}
