package app.drops;

import java.util.List;

import sf.l_2;

/**
 * Runnable that hands a new entry list to a callback so the update can be posted to another
 * thread.
 */
public final class EntriesUpdateTask implements Runnable {
   public final int kind;
   public final l_2 entriesUpdated;
   public final List newEntries;

   public EntriesUpdateTask(l_2 entriesUpdated, List newEntries, int kind) {
      this.kind = kind;
      this.entriesUpdated = entriesUpdated;
      this.newEntries = newEntries;
   }

   @Override
   public final void run() {
      // Both kinds pass the same list to the same callback.
      switch (this.kind) {
         case 0:
            l_2 callback = this.entriesUpdated;
            List entries = this.newEntries;
            callback.a(entries);
            break;
         default:
            l_2 otherCallback = this.entriesUpdated;
            List otherEntries = this.newEntries;
            otherCallback.a(otherEntries);
      }
   }
}
