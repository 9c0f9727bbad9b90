/*
 * Value object for a preset image: a LensId, two AbstractConfig3 values and an index, exposed
 * through the ScreenSourceFactory getters. getSource returns the id, getLayout returns uri and
 * getFormat returns thumbnailUri. equals, hashCode and toString cover all four fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import app.support.DnMessages;

public final class PresetImage extends ScreenSourceFactory {

   public final LensId id;
   public final AbstractConfig3 uri;
   public final AbstractConfig3 thumbnailUri;
   public final int index;

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         if(!(other instanceof PresetImage)) {
            return false;
         }

         PresetImage image = (PresetImage)other;
         if(!Intrinsics.areEqual(this.id, image.id)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.uri, image.uri)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.thumbnailUri, image.thumbnailUri)) {
            return false;
         }

         // index is compared by value after the three object fields have matched.
         if(this.index != image.index) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Expands to ((id.id.hashCode() * 31 + uri.hashCode()) * 31 + thumbnailUri.hashCode()) * 31
      // + index. Because id, id.id and uri are dereferenced, each must be non-null here, even
      // though equals accepts nulls.
      return ((this.thumbnailUri.hashCode() + (this.uri.hashCode() + this.id.id.hashCode() * 31) * 31) * 31) + this.index;
   }

   @Override
   public String toString() {
      StringBuilder builder = DnMessages.begin("PresetImage(id=");
      builder.append(this.id);
      builder.append(", uri=");
      builder.append(this.uri);
      builder.append(", thumbnailUri=");
      builder.append(this.thumbnailUri);
      builder.append(", index=");
      return DnMessages.appendAndBuild(builder, this.index, ')');
   }

   public PresetImage(LensId id, AbstractConfig3 uri, AbstractConfig3 thumbnailUri, int index) {
      // Passes null to ScreenSourceFactory. Only thumbnailUri is null-checked, and that check
      // throws before any field is assigned.
      super(null);
      Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
      this.id = id;
      this.uri = uri;
      this.thumbnailUri = thumbnailUri;
      this.index = index;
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
}
