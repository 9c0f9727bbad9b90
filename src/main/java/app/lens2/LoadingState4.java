/*
 * Value object holding an optional message; equals, hashCode and toString depend only on message,
 * and a null message is allowed.
 */
package app.lens2;

import app.support.DnMessages;


public final class LoadingState4 extends AbstractEventSource {
   public final String message;

   public LoadingState4(String message) {
      // super receives null, and equals and hashCode here ignore any parent state.
      super(null);
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState4)) {
         return false;
      } else {
         LoadingState4 state = (LoadingState4)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, state.message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      String message = this.message;
      // A null message hashes to 0, consistent with equals treating two null messages as equal.
      return message == null ? 0 : message.hashCode();
   }

   @Override
   public String toString() {
      return DnMessages.create("Loading(message=").append((Object)this.message).append(')').toString();
   }
}
