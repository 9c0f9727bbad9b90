/*
 * Immutable state holding parent view insets, with a copy-on-change update: a new state is made
 * only when the insets differ.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InfoHiddenState extends BaseHandler {
   @NotNull
   public final ViewInsets parentViewInsets;

   @Override
   public Object withParentViewInsets(Object input) {
      ViewInsets value = (ViewInsets)input;
      Intrinsics.checkNotNullParameter(value, "value");
      return !Intrinsics.areEqual(this.parentViewInsets, value) ? new InfoHiddenState(value) : this;
   }

   @Override
   public ViewInsets getRoot() {
      return this.parentViewInsets;
   }

   public InfoHiddenState(@NotNull ViewInsets parentViewInsets) {
      super(null);
      this.parentViewInsets = parentViewInsets;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InfoHiddenState)) {
         return false;
      } else {
         InfoHiddenState that = (InfoHiddenState)other;
         return Intrinsics.areEqual(this.parentViewInsets, that.parentViewInsets);
      }
   }

   @Override
   public int hashCode() {
      return this.parentViewInsets.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      // Prints under the label InfoHidden.
      StringBuilder builder = new StringBuilder("InfoHidden(parentViewInsets=");
      builder.append(this.parentViewInsets);
      builder.append(')');
      return builder.toString();
   }
}
