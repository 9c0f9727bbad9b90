/*
 * Single shared NamedProject named "MediaEngine", created once in the static initializer with
 * CORE_CAMERA.
 */
package app.lens2;

public final class MediaEngineModule extends NamedProject {

  public static final MediaEngineModule INSTANCE;

  static {
    MediaEngineModule instance = new MediaEngineModule();
    INSTANCE = instance;
  }

  public MediaEngineModule() {
    super("MediaEngine", com.belrorix.camerakit.internal.b3_2.CORE_CAMERA, null, false, 28);
  }
}
