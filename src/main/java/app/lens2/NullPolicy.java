/*
 * Shared BaseRequest2 singleton whose superclass constructor receives null.
 */
package app.lens2;

public final class NullPolicy extends BaseRequest2 { 
  public static final NullPolicy INSTANCE = new NullPolicy(); 
  public NullPolicy() {
    super(null);
  } 
}
