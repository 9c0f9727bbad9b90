/*
 * Builds a direct big-endian buffer of nested, length-prefixed boxes that carry a projection-type
 * byte and a fixed tool string; projection types outside 0 to 4 give null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SphericalMetadata {

  public static final SphericalMetadata INSTANCE = null;

  static {
    com.belrorix.camerakit.internal.MediaUtils.lazy(FlagSupplier.INSTANCE);
    // The five other lazy tables' lines (their lambdas are found nowhere) were moved to SphericalMetadataCases.java.
  }

  public static final ByteBuffer createSphericalMetadata(int projectionType) {
    if (projectionType >= 0 && projectionType <= 4) {
      // The capacity of 145 exceeds the 110 bytes written. These are a 13-byte box, then a 97-byte
      // box holding a 29-byte box with the 17-byte string and a 60-byte box that nests 24- and
      // 28-byte boxes.
      ByteBuffer output = ByteBuffer.allocateDirect(145);
      output.order(ByteOrder.BIG_ENDIAN);
      output.putInt(13); // length
      output.putInt(1936995172); // atom type
      output.putInt(0); // zero
      output.put((byte) projectionType);

      output.putInt(97); // metadata length
      output.putInt(1937126244); // atom type
      output.putInt(29);
      output.putInt(1937139812);
      output.putInt(0);
      byte[] metadataFourCCByteArray = "spherical 3d tool".getBytes(kotlin.text.Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(metadataFourCCByteArray,
              "(this as java.lang.String).getBytes(charset)");
      output.put(metadataFourCCByteArray);
      output.putInt(60);

      output.putInt(1886547818);
      output.putInt(24);
      output.putInt(1886546020);
      output.putInt(0);
      output.putInt(0);
      output.putInt(0);
      output.putInt(0);

      output.putInt(28);
      output.putInt(1701934441);
      output.putInt(0);
      output.putInt(0);
      output.putInt(0);
      output.putInt(0);
      output.putInt(0);

      ((Buffer) output).flip();
      return output;
    }
    return null;
  }
}
