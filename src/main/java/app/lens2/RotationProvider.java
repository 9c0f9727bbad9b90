/*
 * Computes one of three values for an AR frame processor host, chosen by type. 0 wraps the host's
 * native platform tracking extension in a delegate. 1 returns the combined sensor and display
 * rotation in degrees. Any other type builds a matrix from the inverse sensor orientation, with an
 * extra step when the host is not mirrored.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.Display;

import com.looksery.sdk.PlatformTrackingNativeExtensionContainer;

import app.support.RxUtilsKt;

public final class RotationProvider
    extends RenderableLambda
    implements ValueSupplier4 {

  public final ArCoreFrameProcessor host;
  public final int type;

  public RotationProvider(ArCoreFrameProcessor host, int type) {
    super(0);
    this.type = type;
    // Every branch stores host the same way; type alone changes behavior.
    if (type != 1) {
      if (type != 2) {
        this.host = host;
      } else {
        this.host = host;
      }
    } else {
      this.host = host;
    }
  }

  @Override
  public Object getValue2() {
    switch (type) {
      case 0:
        PlatformTrackingNativeExtensionContainer platformTrackingNativeExtension = this.host.arCore.getPlatformTrackingNativeExtension();
        Intrinsics.checkNotNullExpressionValue(platformTrackingNativeExtension, "arCoreWrapper.platformTrackingNativeExtension");
        return new PlatformTrackingDelegateWithNativeExtension(platformTrackingNativeExtension);
      case 1:
        // Zero is used when the window has no display.
        int displayRotationDegrees = 0;
        Display display = RxUtilsKt.getWindowDisplay(this.host.context);
        if (display != null) {
          displayRotationDegrees = RxUtilsKt.rotationToDegrees(display);
        }
        ArCoreFrameProcessor arCoreFrameProcessor = this.host;
        int i = arCoreFrameProcessor.sensorOrientation;
        // The result stays in 0 to 359. Example: sensor 90 and display 270 give (90-270+360)%360 =
        // 180 when not mirrored, and (90+270)%360 = 0 when mirrored.
        return (!arCoreFrameProcessor.isMirrored() ? i - displayRotationDegrees + 360 : i + displayRotationDegrees) % 360;
      default:
        // Inverts the orientation within 0 to 359; for example 90 becomes 270, and 0 stays 0
        // thanks to the modulo.
        int rotation = (360 - this.host.sensorOrientation) % 360;
        com.belrorix.camerakit.internal.n0_2 matrix = new com.belrorix.camerakit.internal.n0_2();
        matrix.c(-0.5F, -0.5F);
        if (!this.host.isMirrored()) {
          matrix.a();
        }
        matrix.b(rotation);
        matrix.c(0.5F, 0.5F);
        // The matrix's w field is returned, not the matrix object.
        return matrix.w;
    }
  }
}
