/*
 * A channel holding a list of Lens2 entries. The list goes to the parent and is also kept here.
 * getEntries returns that same list, and equality, hashing and toString go by the list alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import java.util.List;

public final class RearLenses extends ChannelStub {
   public final List<Lens2> lenses;

   public RearLenses(List<Lens2> lenses) {
      super(lenses);
      this.lenses = lenses;
   }

   @Override
   public boolean equals(Object other) {
      // The lists are compared with their own equals, so two RearLenses with equal lists are equal
      // whatever list class holds them.
      if (this != other) {
         if (!(other instanceof RearLenses)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.lenses, ((RearLenses)other).lenses)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.lenses.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = DnMessages.builder("Rear(lenses=");
      return DnMessages.appendAndBuild(builder, this.lenses, ')');
   }

   @Override
   public List<Lens2> getEntries() {
      return this.lenses;
   }
}
