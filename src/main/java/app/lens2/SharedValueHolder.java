/*
 * Keeps one shared value made by DefaultFactory through MediaUtils.lazy; getShared casts it to
 * Gson, so any other value type would throw ClassCastException.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

/**
 * Holds a lazily created shared instance.
 */
public final class SharedValueHolder {

  public static final ValueHolder4 sharedValue =
          MediaUtils.lazy(DefaultFactory.INSTANCE);

  public static final com.google.gson.Gson getShared() {
    return (com.google.gson.Gson) sharedValue.getValue();
  }
}
