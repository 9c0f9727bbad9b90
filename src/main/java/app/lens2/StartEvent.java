/*
 * Value object for one boolean flag; equals, hashCode and toString use only withPlusSign.
 */
package app.lens2;

import app.support.DnMessages;

public final class StartEvent {
   public final boolean withPlusSign;

   public StartEvent(boolean withPlusSign) {
      this.withPlusSign = withPlusSign;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartEvent)) {
         return false;
      } else {
         StartEvent event = (StartEvent)other;
         return this.withPlusSign == event.withPlusSign;
      }
   }

   @Override
   public int hashCode() {
      // The hash is 1 for true and 0 for false; the second step leaves either value unchanged.
      int value = this.withPlusSign ? 1 : 0;
      return value != 0 ? 1 : value;
   }

   @Override
   public String toString() {
      return app.support.DnMessages.appendAndBuild(DnMessages.create("Start(withPlusSign="), this.withPlusSign, ')');
   }
}
