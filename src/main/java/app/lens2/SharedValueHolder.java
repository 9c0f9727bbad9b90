package app.lens2;

import com.belrorix.camerakit.internal.c1_2;

/**
 * Holds a lazily created shared instance.
 */
public final class SharedValueHolder {

  public static final ValueHolder4 sharedValue =
          c1_2.k(DefaultFactory.INSTANCE);

  public static final SharedResource getShared() {
    return (DefaultSharedResource) ((LazyValue) sharedValue).getValue();
  }
}
