/*
 * Lens record pairing an id with a map of string translations, with value equality over both
 * fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilledHints extends BaseLensRecord {
   @NotNull
   public final CacheBase2 defaultHintId;
   @NotNull
   public final Map<String, String> hintTranslations;

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilledHints)) {
         return false;
      } else {
         FilledHints that = (FilledHints)other;
         if (!Intrinsics.areEqual(this.defaultHintId, that.defaultHintId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.hintTranslations, that.hintTranslations);
         }
      }
   }

   @Override
   public int hashCode() {
      // The map hash is added to the id hash times 31, covering the same two fields equals checks.
      // For 4 and 7 this gives 7*31+4 = 221.
      return this.hintTranslations.hashCode() + this.defaultHintId.hashCode() * 31;
   }

   @NotNull
   @Override
   public String toString() {
      // Prints under the label Filled, and the id appears as defaultHintId.
      StringBuilder builder = new StringBuilder("Filled(defaultHintId=");
      builder.append(this.defaultHintId);
      builder.append(", hintTranslations=");
      builder.append(this.hintTranslations);
      builder.append(')');
      return builder.toString();
   }

   public FilledHints(@NotNull CacheBase2 defaultHintId, @NotNull Map<String, String> hintTranslations) {
      // The same two values go to BaseLensRecord and are also stored here, so getLensId and
      // getExtras return this class's own fields.
      super(defaultHintId, hintTranslations, null);
      this.defaultHintId = defaultHintId;
      this.hintTranslations = hintTranslations;
   }

   @NotNull
   @Override
   public Map<String, String> getExtras() {
      return this.hintTranslations;
   }

   @NotNull
   @Override
   public CacheBase2 getLensId() {
      return this.defaultHintId;
   }
}
