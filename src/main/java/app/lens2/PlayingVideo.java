/*
 * Immutable record of a playing video's uri, start and end positions, rotation and mute flag, with
 * value equality, hashing and text over all five fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.hashing.FloatHashes;
import com.belrorix.camerakit.internal.Rotation;

/** State of a video that is playing. */
public final class PlayingVideo extends LensBase {

  public final AbstractConfig3 videoUri;
  public final float startPosition;
  public final float endPosition;
  public final Rotation rotation;
  public final boolean muted;

  public PlayingVideo(
      AbstractConfig3 videoUri,
      float startPosition,
      float endPosition,
      Rotation rotation,
      boolean muted) {
    super(null);
    // Only videoUri and rotation are checked; hashCode depends on both being non-null.
    Intrinsics.checkNotNullParameter(videoUri, "videoUri");
    Intrinsics.checkNotNullParameter(rotation, "rotation");
    this.videoUri = videoUri;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    this.rotation = rotation;
    this.muted = muted;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PlayingVideo)) {
      return false;
    }
    PlayingVideo that = (PlayingVideo) other;
    if (!Intrinsics.areEqual(videoUri, that.videoUri)) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
    if (Float.compare(startPosition, that.startPosition) != 0) {
      return false;
    }
    if (Float.compare(endPosition, that.endPosition) != 0) {
      return false;
    }
    // Rotation is compared by identity, not by equals.
    if (rotation != that.rotation) {
      return false;
    }
    if (muted != that.muted) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in the same order equals checks them, with factor 31 between steps, and
    // muted adds 1 or 0 last.
    int result = videoUri.hashCode() * 31;
    result = FloatHashes.mix(startPosition, result, 31);
    result = FloatHashes.mix(endPosition, result, 31);
    result = (rotation.hashCode() + result) * 31;
    return result + (muted ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The text starts with the name Playing, not the class name.
    sb.append("Playing(videoUri=");
    sb.append(videoUri);
    sb.append(", startPosition=");
    sb.append(startPosition);
    sb.append(", endPosition=");
    sb.append(endPosition);
    sb.append(", rotation=");
    sb.append(rotation);
    sb.append(", muted=");
    sb.append(muted);
    sb.append(')');
    return sb.toString();
  }
}
