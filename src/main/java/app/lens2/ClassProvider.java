/*
 * Declares one accessor returning a raw Class, on top of Marker37.
 */
package app.lens2;

public interface ClassProvider extends Marker37 {

    Class<?> getRawClass();

}
