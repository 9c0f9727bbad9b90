/*
 * Tracked event carrying a GrpcMethodHolder source, with equality, hash and text all based on that
 * source alone.
 */
package app.lens2;

import app.support.DnMessages;

import kotlin.jvm.internal.Intrinsics;
public final class Triggered extends TrackedEvent {
   public final GrpcMethodHolder source;

    public Triggered(GrpcMethodHolder source) {
        // The superclass receives the fixed argument 0.
        super(0);
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Triggered) {
            Triggered triggered = (Triggered)other;
            // Intrinsics.areEqual also treats two null sources as equal.
            if (Intrinsics.areEqual(this.source, triggered.source)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // source was null-checked in the constructor, so this call cannot fail on null.
      return this.source.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = DnMessages.startWith("Triggered(source=");
      // The output has the form Triggered(source=<source's toString>).
      builder.append(this.source);
      builder.append(')');
      return builder.toString();
   }
}
