/*
 * Event for a selected position in a video that pairs a required videoUri with a float position
 * and compares both.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class PositionSelectedEvent extends AbstractSessionBase {
   public final AbstractConfig3 videoUri;
   public final float position;

   public PositionSelectedEvent(AbstractConfig3 videoUri, float position) {
      super(null);
      // A null videoUri fails here, so hashCode can call it without a check.
      Intrinsics.checkNotNullParameter(videoUri, "videoUri");
      this.videoUri = videoUri;
      this.position = position;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PositionSelectedEvent)) {
         return false;
      } else {
         PositionSelectedEvent event = (PositionSelectedEvent)other;
         if (!Intrinsics.areEqual(this.videoUri, event.videoUri)) {
            return false;
         } else {
            // The floats are boxed, so Float.equals applies: NaN equals NaN and 0.0f differs from
            // -0.0f, in line with floatToIntBits in hashCode.
            return Intrinsics.areEqual((Object) this.position, event.position);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.videoUri.hashCode() * 31 + Float.floatToIntBits(this.position);
   }

   @Override
   public String toString() {
      StringBuilder builder = DnMessages.newBuilder("PositionSelected(videoUri=");
      builder.append(this.videoUri);
      builder.append(", position=");
      builder.append(this.position);
      builder.append(')');
      return builder.toString();
   }
}
