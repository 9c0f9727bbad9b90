/*
 * A state value that holds a Flowable of Float progress values. Equality and hashCode go through
 * that Flowable's own equals and hashCode. toString renders Loading(progress=...). The StateBase
 * superclass is given null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class LoadingState2 extends StateBase {
   public final Flowable<Float> progress;

   public LoadingState2(Flowable<Float> progress) {
      super(null);
      this.progress = progress;
   }

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof LoadingState2)) {
         result = false;
      } else if (!Intrinsics.areEqual(this.progress, ((LoadingState2)other).progress)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      return this.progress.hashCode();
   }

   public String toString() {
      StringBuilder builder = DnMessages.start("Loading(progress=");
      builder.append(this.progress);
      builder.append(')');
      return builder.toString();
   }
}
