// Missing from the first commit; needed by app.lens2.LensCoreComponent (its class names the factory).
package app.lens2;

/**
 * The type under which LensCoreComponent's product is registered: only its simple name is read.
 */
public interface LensComponentType {
}
