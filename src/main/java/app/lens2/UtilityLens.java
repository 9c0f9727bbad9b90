/*
 * Descriptor for a utility lens with an id, side and visibility flags, a content description and
 * an icon. It has value equality over all five fields. The descriptor accessors map the id to
 * handler, the description to name, visible to enabled and isInLeftSide to default.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.hash.HashUtils;

public final class UtilityLens extends AbstractDescriptor {
   @NotNull
   public final CacheBase2 id;
   public final boolean isInLeftSide;
   public final boolean visible;
   @NotNull
   public final String contentDescription;
   @NotNull
   public final AbstractConfig3 iconUri;

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UtilityLens)) {
         return false;
      } else {
         UtilityLens that = (UtilityLens)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.isInLeftSide != that.isInLeftSide) {
            return false;
         } else if (this.visible != that.visible) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentDescription, that.contentDescription)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.iconUri, that.iconUri);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds in the id, then each flag as 0 or 1, then the description via HashUtils.hash,
      // multiplying by 31 between steps, and adds the icon hash last. With id hash 2 and both
      // flags true, the running value is ((2*31+1)*31+1)*31 = 60574 before the description.
      int result = this.id.hashCode() * 31;
      result = (result + (this.isInLeftSide ? 1 : 0)) * 31;
      result = (result + (this.visible ? 1 : 0)) * 31;
      return HashUtils.hash(this.contentDescription, result, 31) + this.iconUri.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("UtilityLens(id=");
      builder.append(this.id);
      builder.append(", isInLeftSide=");
      builder.append(this.isInLeftSide);
      builder.append(", visible=");
      builder.append(this.visible);
      builder.append(", contentDescription=");
      builder.append(this.contentDescription);
      builder.append(", iconUri=");
      builder.append(this.iconUri);
      builder.append(')');
      return builder.toString();
   }

   public UtilityLens(@NotNull CacheBase2 id, boolean isInLeftSide, boolean visible, @NotNull String contentDescription, @NotNull AbstractConfig3 iconUri) {
      // The id is passed to AbstractDescriptor as well as stored in this class's field.
      super(id, null);
      this.id = id;
      this.isInLeftSide = isInLeftSide;
      this.visible = visible;
      this.contentDescription = contentDescription;
      this.iconUri = iconUri;
   }

   @NotNull
   @Override
   public String getName() {
      return this.contentDescription;
   }

   @NotNull
   @Override
   public CacheBase2 getHandler() {
      // DiffCallback's mode 0 compares this handler, together with the runtime class, to decide
      // whether two descriptors are the same item.
      return this.id;
   }

   @Override
   public boolean isEnabled() {
      return this.visible;
   }

   @Override
   public boolean isDefault() {
      // isDefault reports the isInLeftSide flag; there is no separate default field.
      return this.isInLeftSide;
   }
}
