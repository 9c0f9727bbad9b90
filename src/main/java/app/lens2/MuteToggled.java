/*
 * An immutable value carrying a single muted flag. Two instances are equal exactly when their
 * flags match, and toString renders MuteToggled(muted=true) or MuteToggled(muted=false).
 */
package app.lens2;

import app.support.DnMessages;

public final class MuteToggled extends AbstractConfig2 {
   public final boolean muted;

   public MuteToggled(boolean muted) {
      super(null);
      this.muted = muted;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof MuteToggled)) {
            result = false;
         } else if (this.muted != ((MuteToggled)other).muted) {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      // The hash is 1 when muted and 0 when not, so equal flags always hash alike.
      int value = this.muted ? 1 : 0;
      if (value != 0) {
         value = 1;
      }

      return value;
   }

   public String toString() {
      return app.support.DnMessages.appendAndBuild(
         DnMessages.start("MuteToggled(muted="), this.muted, ')'
      );
   }
}
