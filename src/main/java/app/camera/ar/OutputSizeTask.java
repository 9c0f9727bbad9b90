package app.camera.ar;

import android.util.Size;

import app.util.ResultUtils;

import reflection.k_2;

/**
 * Captures the capture-output arguments now and builds the action only when the dispatch target
 * runs it.
 */
public final class OutputSizeTask implements Runnable {
   public final ArCoreInputManager owner;
   public final k_2 connection;
   public final Size size;
   public final boolean flag;
   public final k_2 resultFile;

   public OutputSizeTask(ArCoreInputManager owner, k_2 connection, Size size, boolean flag, k_2 resultFile) {
      this.owner = owner;
      this.connection = connection;
      this.size = size;
      this.flag = flag;
      this.resultFile = resultFile;
   }

   @Override
   public final void run() {
      ArCoreInputManager manager = this.owner;
      k_2 connectionRef = this.connection;
      Size outputSize = this.size;
      boolean enabled = this.flag;
      k_2 fileRef = this.resultFile;
      // All captured values are passed through unchanged.
      ResultUtils.dispatch(manager.dispatchTarget, new CaptureOutputAction(manager, connectionRef, outputSize, enabled, fileRef));
   }
}
