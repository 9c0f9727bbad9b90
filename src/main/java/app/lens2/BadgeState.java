/*
 * Immutable value holding two boolean streams. It is compared, hashed and printed using the two
 * stream objects themselves, never anything they emit.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BadgeState extends ParameterBase {
   @NotNull
   public final Observable<Boolean> translucentHolderSignal;
   @NotNull
   public final Observable<Boolean> inFavoritesCollectionMode;

   public BadgeState(@NotNull Observable<Boolean> translucentHolderSignal, @NotNull Observable<Boolean> isInFavoritesCollectionMode) {
      super(0);
      this.translucentHolderSignal = translucentHolderSignal;
      this.inFavoritesCollectionMode = isInFavoritesCollectionMode;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BadgeState)) {
         return false;
      } else {
         BadgeState that = (BadgeState)other;
         if (!Intrinsics.areEqual(this.translucentHolderSignal, that.translucentHolderSignal)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.inFavoritesCollectionMode, that.inFavoritesCollectionMode);
         }
      }
   }

   @Override
   public int hashCode() {
      // The translucentHolderSignal hash is multiplied by 31 and the mode stream's hash is added.
      // For hashes 2 and 5 that is 2*31+5 = 67, so instances that are equal by equals hash alike.
      return this.inFavoritesCollectionMode.hashCode() + this.translucentHolderSignal.hashCode() * 31;
   }

   @NotNull
   @Override
   public String toString() {
      // The printed label is Badge, and the second field prints as isInFavoritesCollectionMode
      // rather than under its field name.
      StringBuilder builder = new StringBuilder("Badge(translucentHolderSignal=");
      builder.append(this.translucentHolderSignal);
      builder.append(", isInFavoritesCollectionMode=");
      builder.append(this.inFavoritesCollectionMode);
      builder.append(')');
      return builder.toString();
   }
}
