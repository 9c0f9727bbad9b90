/*
 * Stateless Marker40 implementation shared through INSTANCE.
 */
package app.lens2;

public final class SharedConstant implements Marker40 {

    public static final SharedConstant INSTANCE = new SharedConstant();
}
