/*
 * Groups the bitmap operations for lens frames (crop, scale, rotate, Image-to-Bitmap conversion)
 * as function objects passed in at construction. It also holds one lazily built value, made by a
 * LensSetupTask that is given the core, this processor, the bitmap-creating function and the size
 * mapper. crop cuts the ViewInsets region with Bitmap.createBitmap itself rather than calling the
 * stored cropper.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import com.belrorix.camerakit.internal.MediaUtils;

import java.util.Objects;


public final class BitmapProcessor2 implements LensMarker10 {
  public final Function5Callback<Bitmap, Integer, Integer, Integer, Integer, Bitmap> cropper;
  public final Function4<Bitmap, Integer, Integer, Boolean, Bitmap> scaler;
  public final BinaryFunction<Bitmap, Matrix, Bitmap> rotator;
  public final ExtensionCallback<Image, Bitmap> imageToBitmap;
  public final ValueHolder4 sizeLazy;

  /**
   * Requires a non-null bitmap and a cropper that is a BitmapCache; otherwise it throws before any
   * pixels are copied.
   */
  public final Bitmap crop(Bitmap bitmap, ViewInsets vp) {
    Function5Callback<Bitmap, Integer, Integer, Integer, Integer, Bitmap> cropper = this.cropper;
    Number x = vp.x;
    Number y = vp.y;
    Number width = vp.width;
    Number height = vp.height;
    // Only the built-in cropper is expected here; its work is done inline.
    Objects.requireNonNull((BitmapCache) cropper);
    // Number values are truncated to int, so an x of 12.7 gives left 12.
    int left = x.intValue();
    int top = y.intValue();
    int cropWidth = width.intValue();
    int cropHeight = height.intValue();
    Intrinsics.checkNotNullParameter(bitmap, "source");
    // Android throws IllegalArgumentException when the region leaves the source, e.g. left 90 with
    // cropWidth 20 on a 100-pixel-wide bitmap.
    Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
    Intrinsics.checkNotNullExpressionValue(cropped, "createBitmap(source, x, y, width, height)");
    return cropped;
  }

  public BitmapProcessor2(LensCore core2, Converter processingSizeMapper, TriFunction2<? super Integer, ? super Integer, ? super Bitmap.Config, Bitmap> function3, Function5Callback<? super Bitmap, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Bitmap> function5, Function4<? super Bitmap, ? super Integer, ? super Integer, ? super Boolean, Bitmap> function4, BinaryFunction<? super Bitmap, ? super Matrix, Bitmap> rotatorFunction, ExtensionCallback<? super Image, Bitmap> extensionCallback) {
    Intrinsics.checkNotNullParameter(processingSizeMapper, "processingSizeMapper");
    this.cropper = (Function5Callback<Bitmap, Integer, Integer, Integer, Integer, Bitmap>) function5;
    this.scaler = (Function4<Bitmap, Integer, Integer, Boolean, Bitmap>) function4;
    this.rotator = (BinaryFunction<Bitmap, Matrix, Bitmap>) rotatorFunction;
    this.imageToBitmap = (ExtensionCallback<Image, Bitmap>) extensionCallback;
    // Assigned last because it hands this to the task, and by then the four operations are already
    // set.
    this.sizeLazy = MediaUtils.lazyOf(kotlin.LazyThreadSafetyMode.PUBLICATION, new LensSetupTask(core2, this, function3, processingSizeMapper));
  }
}
