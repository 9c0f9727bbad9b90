/*
 * Interface that declares no methods, so it serves only as a type.
 */
package app.lens2;

public interface ConfigListener2 {
}
