/*
 * Packages a callback and a list of entries into a Runnable that invokes the callback with that
 * list when run, so the call can be handed to an executor or handler.
 */
package app.drops;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EntriesUpdateTask implements Runnable {
   public final int kind;
   public final Function1 entriesUpdated;
   public final List newEntries;

   public EntriesUpdateTask(Function1 entriesUpdated, List newEntries, int kind) {
      this.kind = kind;
      this.entriesUpdated = entriesUpdated;
      this.newEntries = newEntries;
   }

   @Override
   public final void run() {
      // Each kind passes the stored list reference to the stored callback; no copy of the list is
      // made here.
      switch (this.kind) {
         case 0:
            Function1 callback = this.entriesUpdated;
            List entries = this.newEntries;
            callback.invoke(entries);
            break;
         default:
            Function1 otherCallback = this.entriesUpdated;
            List otherEntries = this.newEntries;
            otherCallback.invoke(otherEntries);
      }
   }
}
