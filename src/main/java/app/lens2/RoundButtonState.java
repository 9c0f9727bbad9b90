/*
 * Immutable feature state holding view boundaries, with value equality on them. createFeatureState
 * hands back the stored insets object.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoundButtonState extends LensFeature {
   @NotNull
   public final ViewInsets boundaries;

   public RoundButtonState(@NotNull ViewInsets boundaries) {
      super(null);
      this.boundaries = boundaries;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoundButtonState)) {
         return false;
      } else {
         RoundButtonState that = (RoundButtonState)other;
         return Intrinsics.areEqual(this.boundaries, that.boundaries);
      }
   }

   @Override
   public int hashCode() {
      return this.boundaries.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      // Prints under the label RoundButton.
      StringBuilder builder = new StringBuilder("RoundButton(boundaries=");
      builder.append(this.boundaries);
      builder.append(')');
      return builder.toString();
   }

   @NotNull
   @Override
   public ViewInsets createFeatureState() {
      // Each call returns the same stored instance; no new state is built per call.
      return this.boundaries;
   }
}
