/*
 * Shared singleton GrpcMethodHolder whose superclass constructor receives 1.
 */
package app.lens2;

public final class DefaultSlot extends GrpcMethodHolder { 
  public static final DefaultSlot INSTANCE = new DefaultSlot(); 
  public DefaultSlot() {
    super(1);
  } 
}
