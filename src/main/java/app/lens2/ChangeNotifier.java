/*
 * Compares a previous and a current playback state once, at construction, and on run() sends the
 * listeners a numbered event for each detected change or set flag. Events 0 to 6 go out in a fixed
 * order through VideoPlayer.invokeListeners, each wrapped in a ValueBinder that points back here,
 * and onComplete follows when notifyListeners is set. Only the previous state is kept, for the
 * manifest lookup in run().
 */
package app.lens2;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChangeNotifier implements Runnable {
   public final CopyOnWriteArrayList<ListenerHolder> listeners;
   public final PlaybackState previousState;
   public final AbstractFrameSource host;
   public final boolean notifyOnFlag;
   public final int limit;
   public final int mode;
   public final boolean notifyListeners;
   public final boolean isEnabled;
   public final boolean notifyLast;
   public final boolean sizeChanged;
   public final boolean trackChanged;
   public final boolean idChanged;
   public final boolean dimensionsChanged;
   public final boolean stateChanged;

   public ChangeNotifier(
      PlaybackState previousState,
      PlaybackState currentState,
      CopyOnWriteArrayList<ListenerHolder> listeners,
      AbstractFrameSource host,
      boolean notifyOnFlag,
      int limit,
      int mode,
      boolean notifyListeners,
      boolean isEnabled,
      boolean notifyLast
   ) {
      this.previousState = previousState;
      // Copies the list, so listeners added or removed after construction are not part of this
      // round of events.
      this.listeners = new CopyOnWriteArrayList<>(listeners);
      this.host = host;
      this.notifyOnFlag = notifyOnFlag;
      this.limit = limit;
      this.mode = mode;
      this.notifyListeners = notifyListeners;
      this.isEnabled = isEnabled;
      this.notifyLast = notifyLast;
      boolean noChange = false;
      boolean windowChanged;
      if (currentState.windowIndex != previousState.windowIndex) {
         windowChanged = true;
      } else {
         windowChanged = false;
      }

      // sizeChanged records a window index change; for example index 2 then 3 sets it, and run()
      // then sends event 5.
      this.sizeChanged = windowChanged;
      boolean tracksChanged = noChange;
      // Counts as a change only if the reference differs and the previous groups were not null, so
      // going from null to a value sends no event 2.
      if (currentState.trackGroups != previousState.trackGroups) {
         tracksChanged = noChange;
         if (previousState.trackGroups != null) {
            tracksChanged = true;
         }
      }

      this.trackChanged = tracksChanged;
      // Timeline and manifest are compared by reference, not equals, so an equal but new object
      // still counts as a change.
      this.idChanged = currentState.timeline != previousState.timeline;
      this.dimensionsChanged = currentState.loading != previousState.loading;
      this.stateChanged = currentState.manifest != previousState.manifest;
   }

   @Override
   public void run() {
      // Event 0 goes out on a timeline change, or on every run when mode is 0.
      if (this.idChanged || this.mode == 0) {
         VideoPlayer.invokeListeners(this.listeners, new ValueBinder(this, 0));
      }

      if (this.notifyOnFlag) {
         VideoPlayer.invokeListeners(this.listeners, new ValueBinder(this, 1));
      }

      if (this.trackChanged) {
         VideoPlayer.invokeListeners(this.listeners, new ValueBinder(this, 2));
      }

      if (this.stateChanged) {
         AbstractFrameSource host = this.host;
         Object category = this.previousState.manifest.extra;
         // A null host throws here, so events 3 to 6 and onComplete are then not sent.
         Objects.requireNonNull((AbstractFrameSource) host);
         // the cast checks the category's type
         MappingTrackSelector.MappedTrackInfo manifestInfo = (MappingTrackSelector.MappedTrackInfo) category;
         VideoPlayer.invokeListeners(this.listeners, new ValueBinder(this, 3));
      }

      if (this.dimensionsChanged) {
         VideoPlayer.invokeListeners(this.listeners, new ValueBinder(this, 4));
      }

      if (this.sizeChanged) {
         VideoPlayer.invokeListeners(this.listeners, new ValueBinder(this, 5));
      }

      if (this.notifyLast) {
         VideoPlayer.invokeListeners(this.listeners, new ValueBinder(this, 6));
      }

      if (this.notifyListeners) {
         Iterator<ListenerHolder> iterator = this.listeners.iterator();

         while (iterator.hasNext()) {
            ListenerHolder entry = iterator.next();
            // Released holders are skipped, so their listeners get no onComplete.
            if (!entry.released) {
               entry.listener.onComplete();
            }
         }
      }
   }
}
