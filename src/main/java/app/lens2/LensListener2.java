/*
 * Empty interface with no methods, usable only as a type.
 */
package app.lens2;

public interface LensListener2 {

}
