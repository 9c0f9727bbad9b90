/*
 * Drives input processing for an ArCoreInputManager in two stages chosen by kind. Kind 0 checks
 * that a lifecycle owner still exists and is not destroyed, then submits a kind 1 copy of itself
 * to inputExecutor and registers the manager's lifecycle observer. Kind 1, running on that
 * executor, gives an ApplyInputAction to CameraUtilsKtKt.awaitValue with the manager's
 * dispatchTarget.
 */
package app.camera.ar;

import androidx.lifecycle.Lifecycle;

import com.belrorix.camerakit.ImageProcessor;

import app.frames.CameraUtilsKtKt;

import java.util.Set;
import java.util.concurrent.Future;

import androidx.lifecycle.LifecycleOwner;

public final class ProcessInputTask implements Runnable {
   public final int kind;
   public final ArCoreInputManager owner;
   public final ImageProcessor.Input.PausableInput input;
   public final Set options;

   public ProcessInputTask(ArCoreInputManager owner, ImageProcessor.Input.PausableInput input, Set options, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.input = input;
      this.options = options;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ArCoreInputManager manager = this.owner;
            ImageProcessor.Input.PausableInput arCoreInput = this.input;
            Set inputOptions = this.options;
            LifecycleOwner lifecycleOwner = manager.lifecycleOwnerRef.get();
            // A missing or destroyed owner drops the input, so nothing is queued after teardown.
            if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
               // Replace any queued processing with the new input and cancel the old one
               Future previous = manager.pendingFuture.getAndSet(manager.inputExecutor.submit(new ProcessInputTask(manager, arCoreInput, inputOptions, 1)));
               // getAndSet hands back only the future it displaced, so each call cancels the one
               // it replaced and at most one stays tracked.
               if (previous != null) {
                  previous.cancel(true);
               }

               lifecycleOwner.getLifecycle().addObserver(manager.lifecycleObserver);
            }
            break;
         default:
            ArCoreInputManager target = this.owner;
            ImageProcessor.Input.PausableInput newInput = this.input;
            Set newOptions = this.options;
            CameraUtilsKtKt.awaitValue(target.dispatchTarget, new ApplyInputAction(target, newInput, newOptions));
      }
   }
}
