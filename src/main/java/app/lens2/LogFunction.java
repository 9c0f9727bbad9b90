/*
 * Singleton two-argument function that debug-logs its first argument, ignores the second and
 * returns UnitValue.
 */
package app.lens2;

public final class LogFunction extends kotlin.jvm.internal.Lambda implements BinaryFunction {

  public static final LogFunction INSTANCE = new LogFunction();

  public LogFunction() {
    super(2);
  }

  @Override
  public Object apply(Object obj, Object obj2) {
    // A first argument that is not a String throws ClassCastException here.
    String str = (String) obj;
    com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug(str);
    return UnitValue.INSTANCE;
  }
}
