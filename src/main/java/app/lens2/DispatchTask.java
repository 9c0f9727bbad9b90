/*
 * Runnable that delivers one media event callback later: run calls the handler with the event's
 * window index and the stored media period id, and mode chooses the callback.
 */
package app.lens2;

import com.google.android.exoplayer2.source.MediaPeriodId;

public final class DispatchTask implements Runnable {
   public final MediaEventDispatcher event;
   public final MediaPeriodId listener;
   public final int mode;
   public final RequestCallback handler;

   @Override
   public final void run() {
      MediaEventDispatcher event;
      RequestCallback handler;
      MediaPeriodId listener;
      // Mode 0 calls onCreate and mode 1 calls onAttempt. Every other value, negatives included,
      // calls onCancel.
      switch (this.mode) {
      case 0:
         event = this.event;
         handler = this.handler;
         listener = this.listener;
         handler.onCreate(event.windowIndex, listener);
         return;
      case 1:
         event = this.event;
         handler = this.handler;
         listener = this.listener;
         handler.onAttempt(event.windowIndex, listener);
         return;
      default:
         event = this.event;
         handler = this.handler;
         listener = this.listener;
         handler.onCancel(event.windowIndex, listener);
         return;
      }
   }

   /**
    * The fields are set only here, so a task fires the same callback each time it runs.
    */
   public DispatchTask(MediaEventDispatcher event, RequestCallback handler, MediaPeriodId listener, int mode) {
      this.mode = mode;
      this.event = event;
      this.handler = handler;
      this.listener = listener;
   }
}
