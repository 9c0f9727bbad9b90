/*
 * Defers building a CaptureOutputAction from the manager, the connection holder, the output size,
 * the flag and the result-file holder captured at construction. Running the task passes that
 * action to ResultUtils.dispatch with the manager's dispatchTarget; the Ref holders themselves are
 * handed on, not their contents, so later writes to them stay visible.
 */
package app.camera.ar;

import android.util.Size;

import app.util.ResultUtils;

import kotlin.jvm.internal.Ref;

public final class OutputSizeTask implements Runnable {
   public final ArCoreInputManager owner;
   public final Ref.ObjectRef connection;
   public final Size size;
   public final boolean flag;
   public final Ref.ObjectRef resultFile;

   public OutputSizeTask(ArCoreInputManager owner, Ref.ObjectRef connection, Size size, boolean flag, Ref.ObjectRef resultFile) {
      this.owner = owner;
      this.connection = connection;
      this.size = size;
      this.flag = flag;
      this.resultFile = resultFile;
   }

   @Override
   public final void run() {
      ArCoreInputManager manager = this.owner;
      Ref.ObjectRef connectionRef = this.connection;
      Size outputSize = this.size;
      boolean enabled = this.flag;
      Ref.ObjectRef fileRef = this.resultFile;
      ResultUtils.dispatch(manager.dispatchTarget, new CaptureOutputAction(manager, connectionRef, outputSize, enabled, fileRef));
   }
}
