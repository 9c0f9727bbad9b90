/*
 * LensBase state pairing a video URI with a float position; equality, hashing and text are built
 * from both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ShowingFrame2 extends LensBase {

  public final AbstractConfig3 videoUri;
  public final float position;

  public ShowingFrame2(AbstractConfig3 videoUri, float position) {
    super(null);
    Intrinsics.checkNotNullParameter(videoUri, "videoUri");
    this.videoUri = videoUri;
    this.position = position;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ShowingFrame2)) {
      return false;
    }
    ShowingFrame2 k = (ShowingFrame2) obj;
    if (!Intrinsics.areEqual(this.videoUri, k.videoUri)) {
      return false;
    }
    // Boxed Floats compare by Float.equals, so NaN equals NaN and 0.0f differs from -0.0f, which
    // matches floatToIntBits in hashCode.
    if (!Intrinsics.areEqual(Float.valueOf(this.position), Float.valueOf(k.position))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, position 0.5f contributes the bits 0x3F000000, added to 31 times the URI hash,
    // with int overflow wrapping.
    return Float.floatToIntBits(this.position) + (31 * this.videoUri.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = DnMessages.start("ShowingFrame(videoUri=");
    sb.append(this.videoUri);
    sb.append(", position=");
    return DnMessages.finish(sb, this.position, ')');
  }
}
