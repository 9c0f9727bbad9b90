/*
 * Immutable value describing a shown keyboard: its text, selection start and end, keyboard type
 * and return key type. equals compares all five fields, hashCode folds them with multiplier 31 in
 * the same order, and toString prints them with start and end as the selection labels.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class KeyboardShown extends BaseAdapter2 {
   public final com.belrorix.camerakit.internal.KeyboardType keyboardType;
   public final com.belrorix.camerakit.internal.ReturnKeyType returnKeyType;
   public final int selectionEnd;
   public final int selectionStart;
   public final String text;

   public KeyboardShown(String text, int selectionStart, int selectionEnd, com.belrorix.camerakit.internal.KeyboardType keyboardType, com.belrorix.camerakit.internal.ReturnKeyType returnKeyType) {
      super(null);
      // Only text is null-checked; hashCode also calls hashCode on keyboardType and returnKeyType,
      // so it requires both to be non-null.
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.selectionStart = selectionStart;
      this.selectionEnd = selectionEnd;
      this.keyboardType = keyboardType;
      this.returnKeyType = returnKeyType;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyboardShown)) {
         return false;
      } else {
         KeyboardShown shown = (KeyboardShown)other;
         if (!Intrinsics.areEqual(this.text, shown.text)) {
            return false;
         } else if (this.selectionStart != shown.selectionStart) {
            return false;
         } else if (this.selectionEnd != shown.selectionEnd) {
            return false;
         } else if (this.keyboardType != shown.keyboardType) {
            return false;
         } else {
            return this.returnKeyType == shown.returnKeyType;
         }
      }
   }

   public int hashCode() {
      // With text hash h, start 2 and end 5 this gives ((h*31+2)*31+5)*31; the keyboard type hash
      // is added and multiplied by 31 again before the return key hash. int overflow wraps.
      int result = ((this.text.hashCode() * 31 + this.selectionStart) * 31 + this.selectionEnd) * 31;
      int withKeyboardType = (this.keyboardType.hashCode() + result) * 31;
      return this.returnKeyType.hashCode() + withKeyboardType;
   }

   @Override
   public String toString() {
      StringBuilder builder = DnMessages.newBuilder("KeyboardShown(text=");
      builder.append(this.text);
      builder.append(", start=");
      builder.append(this.selectionStart);
      builder.append(", end=");
      builder.append(this.selectionEnd);
      builder.append(", keyboardType=");
      builder.append(this.keyboardType);
      builder.append(", returnKeyType=");
      builder.append(this.returnKeyType);
      builder.append(')');
      return builder.toString();
   }
}
