/*
 * Loads into the given ImageView and returns a CameraConfig.
 */
package app.lens2;

import android.widget.ImageView;

public interface ImageLoader {
  CameraConfig load(ImageView imageView);
}
