/*
 * Gson-mapped value holding whether the keyboard is open, read from and written to the JSON key
 * keyboardOpen. equals and hashCode depend on that flag alone.
 */
package app.lens2;

public final class KeyboardState2 {
   @com.google.gson.annotations.SerializedName("keyboardOpen")
   public final boolean keyboardOpen;

   public KeyboardState2(boolean keyboardOpen) {
      this.keyboardOpen = keyboardOpen;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyboardState2)) {
         return false;
      } else {
         KeyboardState2 state = (KeyboardState2)other;
         if (this.keyboardOpen != state.keyboardOpen) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Yields 1 when open and 0 when closed; the next step maps any nonzero value to 1, so the
      // result is unchanged.
      int value = this.keyboardOpen ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The label printed is JsonUpdateKeyboardState, not the class name.
      builder.append("JsonUpdateKeyboardState(keyboardOpen=");
      builder.append(this.keyboardOpen);
      builder.append(')');
      return builder.toString();
   }
}
