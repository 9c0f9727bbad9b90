/*
 * Starts an ARCore frame processor for an ArCoreInputManager and hands it on for input processing.
 * It records the running thread's id, builds and resumes the processor with the manager's context
 * and flag, publishes it through currentProcessor, and queues a kind 0 ProcessInputTask on the
 * callback executor.
 */
package app.camera.ar;

import android.content.Context;

import java.util.Set;

import app.lens2.ArCoreFrameProcessor;
import app.lens2.CameraSetupTask;
import app.lens2.MainThreadHandlerProvider;

public final class ArSessionStartTask implements Runnable {
   public final ArCoreInputManager owner;
   public final boolean flag;
   public final Set options;

   public ArSessionStartTask(ArCoreInputManager owner, boolean flag, Set options) {
      this.owner = owner;
      this.flag = flag;
      this.options = options;
   }

   @Override
   public final void run() {
      ArCoreInputManager manager = this.owner;
      boolean enabled = this.flag;
      Set inputOptions = this.options;
      manager.setupThreadId = Thread.currentThread().getId();
      Context context = manager.context;
      ArCoreFrameProcessor processor = new ArCoreFrameProcessor(context, enabled, MainThreadHandlerProvider.INSTANCE, new CameraSetupTask(context, enabled));
      processor.resume();
      manager.currentProcessor.set(processor);
      // An interrupt skips only the follow-up task; the resumed processor stays stored in
      // currentProcessor.
      if (!Thread.currentThread().isInterrupted()) {
         manager.callbackExecutor.execute(new ProcessInputTask(manager, processor, inputOptions, 0));
      }
   }
}
