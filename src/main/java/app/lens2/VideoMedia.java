/*
 * Immutable video description holding a lens id, a media uri, a thumbnail uri and a duration in
 * milliseconds. The getters do not match the field names: getSource returns the id, getFormat the
 * thumbnail uri and getLayout the uri. equals compares all four fields, hashCode folds the same
 * four with multiplier 31, and toString prints them under the label Video.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class VideoMedia extends ScreenSourceFactory {
   public final long durationMs;
   public final LensId id;
   public final AbstractConfig3 thumbnailUri;
   public final AbstractConfig3 uri;

   public VideoMedia(LensId id, AbstractConfig3 uri, AbstractConfig3 thumbnailUri, long durationMs) {
      super(null);
      this.id = id;
      this.uri = uri;
      this.thumbnailUri = thumbnailUri;
      this.durationMs = durationMs;
   }

   @Override
   public LensId getSource() {
      return this.id;
   }

   @Override
   public AbstractConfig3 getFormat() {
      return this.thumbnailUri;
   }

   @Override
   public AbstractConfig3 getLayout() {
      return this.uri;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoMedia)) {
         return false;
      } else {
         VideoMedia media = (VideoMedia)other;
         if (!Intrinsics.areEqual(this.id, media.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uri, media.uri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnailUri, media.thumbnailUri)) {
            return false;
         } else if (this.durationMs != media.durationMs) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Hashes id.value rather than id, so two ids that are equal must have equal values for equal
      // media to hash alike. hashCode also requires id, uri and thumbnailUri to be non-null.
      int idHash = this.id.value.hashCode();
      int uriHash = this.uri.hashCode();
      int thumbnailHash = this.thumbnailUri.hashCode();
      long duration = this.durationMs;
      // The long duration is folded like Long.hashCode, high 32 bits XORed into the low ones; 5000
      // ms stays 5000 because its high bits are zero.
      return (((idHash * 31 + uriHash) * 31 + thumbnailHash) * 31 + (int)(duration ^ duration >>> 32));
   }

   @Override
   public String toString() {
      StringBuilder builder = DnMessages.newBuilder("Video(id=");
      builder.append(this.id);
      builder.append(", uri=");
      builder.append(this.uri);
      builder.append(", thumbnailUri=");
      builder.append(this.thumbnailUri);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(')');
      return builder.toString();
   }
}
