/*
 * Runs one fixed action on a ConnectionListener: action 0 mutes it, 1 unmutes it, and any other
 * value stops it.
 */
package app.lens2;

public class BooleanCallbackRunnable implements Runnable {
   public final int action;
   public final ConnectionListener callback;

   public BooleanCallbackRunnable(ConnectionListener callback, int action) {
      this.action = action;
      this.callback = callback;
   }

   @Override
   public void run() {
      switch (this.action) {
         case 0:
            this.callback.setMuted(true);
            return;
         case 1:
            this.callback.setMuted(false);
            return;
         default:
            this.callback.stop();
            return;
      }
   }
}
