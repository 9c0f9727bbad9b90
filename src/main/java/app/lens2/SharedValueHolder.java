package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

/**
 * Holds a lazily created shared instance.
 */
public final class SharedValueHolder {

  public static final ValueHolder4 sharedValue =
          MediaUtils.lazy(DefaultFactory.INSTANCE);

  public static final SharedResource getShared() {
    return (DefaultSharedResource) ((LazyValue) sharedValue).getValue();
  }
}
