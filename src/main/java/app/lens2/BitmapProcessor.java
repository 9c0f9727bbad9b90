/*
 * An abstract frame input whose subclasses supply a Bitmap consumer. getTransform hands every
 * caller the same shared identityTransform array from the global options, and release does
 * nothing.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import com.belrorix.camerakit.ImageProcessor;
import app.lens2.ValueConsumer;

public abstract class BitmapProcessor implements ImageProcessor.Input.Frame {
  public abstract ValueConsumer<Bitmap> getBitmapResource();

  public BitmapProcessor(ValueConsumer<Bitmap> consumer) {
  }

  @Override
  public float[] getTransform() {
    float[] floats = GlobalOptions.OPTIONS.identityTransform;
    Intrinsics.checkNotNullExpressionValue(floats, "IDENTITY_TRANSFORMATION_MATRIX.floats");
    return floats;
  }

  @Override
  public void release() {
  }
}
