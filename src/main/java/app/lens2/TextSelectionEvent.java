/*
 * Value object for a start and end pair; equality compares both fields and the hash combines them.
 */
package app.lens2;

import app.support.DnMessages;

public final class TextSelectionEvent extends AbstractLensBase {
   public final int end;
   public final int start;

   public TextSelectionEvent(int start, int end) {
      // super receives null, and equality here ignores any parent state.
      super(null);
      this.start = start;
      this.end = end;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSelectionEvent)) {
         return false;
      } else {
         TextSelectionEvent event = (TextSelectionEvent)other;
         if (this.start != event.start) {
            return false;
         } else {
            return this.end == event.end;
         }
      }
   }

   @Override
   public int hashCode() {
      // start 2 and end 5 hash to 2 * 31 + 5 = 67; large values wrap around in int arithmetic.
      return this.start * 31 + this.end;
   }

   @Override
   public String toString() {
      return DnMessages.appendAndBuild(DnMessages.create("TextSelected(start=").append(this.start).append(", end="), this.end, ')');
   }
}
