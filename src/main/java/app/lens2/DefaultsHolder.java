/*
 * Holds one shared CameraFactory built with the argument 21 at class load.
 */
package app.lens2;

public abstract class DefaultsHolder {
  public static final CameraFactory DEFAULT = new CameraFactory(21);
}
