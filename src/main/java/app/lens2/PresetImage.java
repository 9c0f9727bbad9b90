package app.lens2;

import app.support.DnMessages;
import app.text.Strings;
import app.lens2.k42;

public final class PresetImage extends ScreenSourceFactory {

   public final LensId id;
   public final AbstractFlip uri;
   public final AbstractFlip thumbnailUri;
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
         if(!k42.g(this.id, image.id)) {
            return false;
         }

         if(!k42.g(this.uri, image.uri)) {
            return false;
         }

         if(!k42.g(this.thumbnailUri, image.thumbnailUri)) {
            return false;
         }

         if(this.index != image.index) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return ((this.thumbnailUri.hashCode() + (this.uri.hashCode() + this.id.value.hashCode() * 31) * 31) * 31) + this.index;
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
      return Strings.end(builder, this.index, ')');
   }

   public PresetImage(LensId id, AbstractFlip uri, AbstractFlip thumbnailUri, int index) {
      super(null);
      k42.j(thumbnailUri, "thumbnailUri");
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
   public AbstractFlip getFormat() {
      return this.thumbnailUri;
   }

   @Override
   public AbstractFlip getLayout() {
      return this.uri;
   }
}
