/*
 * Interface that declares no methods and serves only as a type.
 */
package app.lens2;

public interface Callback5 {
}
