package app.camera.ar;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import app.lens2.ArCoreFrameProcessor;

/**
 * The camera input of a screen: opens an ARCore session on the camera of one facing, hands it as
 * input to the image processor once there is one, and flips to the other facing. Sessions are
 * opened and closed on the session executor, one at a time; the hand-over to the processor waits
 * on the input executor, so a session can open while an earlier hand-over still waits; the
 * lifecycle work runs on the callback executor (the main thread).
 */
public final class ArCoreInputManager {
   public final Context context;
   public final WeakReference<LifecycleOwner> lifecycleOwnerRef;
   public final ExecutorService sessionExecutor;
   public final ExecutorService inputExecutor;
   public final Executor callbackExecutor;
   public final AtomicReference<ArCoreFrameProcessor> currentProcessor = new AtomicReference<>();
   public final AtomicReference<Future> pendingFuture = new AtomicReference<>();
   public final AtomicReference<ImageProcessor> dispatchTarget = new AtomicReference<>();
   public final AtomicReference<Closeable> attachmentRef = new AtomicReference<>();
   public volatile long setupThreadId;
   public volatile boolean facingFront;
   public volatile Set<ImageProcessor.Input.Source> inputOptions;

   // The session follows the screen: paused while it is paused, released when it is destroyed.
   public final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
      @Override
      public void onResume(LifecycleOwner owner) {
         ArCoreFrameProcessor processor = currentProcessor.get();
         if (processor != null) {
            processor.resume();
         }
      }

      @Override
      public void onPause(LifecycleOwner owner) {
         ArCoreFrameProcessor processor = currentProcessor.get();
         if (processor != null) {
            processor.pause();
         }
      }

      @Override
      public void onDestroy(LifecycleOwner owner) {
         // A hand-over still waiting for a processor is interrupted, which ends its wait.
         Future pending = pendingFuture.getAndSet(null);
         if (pending != null) {
            pending.cancel(true);
         }
         Closeable attachment = attachmentRef.getAndSet(null);
         if (attachment != null) {
            try {
               attachment.close();
            } catch (IOException ignored) {
            }
         }
         sessionExecutor.execute(ArCoreInputManager.this::closeSession);
      }
   };

   public ArCoreInputManager(Context context, LifecycleOwner lifecycleOwner, ExecutorService sessionExecutor, ExecutorService inputExecutor, Executor callbackExecutor) {
      this.context = context;
      this.lifecycleOwnerRef = new WeakReference<>(lifecycleOwner);
      this.sessionExecutor = sessionExecutor;
      this.inputExecutor = inputExecutor;
      this.callbackExecutor = callbackExecutor;
   }

   /** Opens the camera of the given facing; the previous session, if any, is closed first. */
   public void start(boolean facingFront, Set<ImageProcessor.Input.Source> inputOptions) {
      this.facingFront = facingFront;
      this.inputOptions = inputOptions;
      sessionExecutor.execute(this::closeSession);
      sessionExecutor.execute(new ArSessionStartTask(this, facingFront, inputOptions));
   }

   public void flipFacing() {
      start(!facingFront, inputOptions);
   }

   public void closeSession() {
      ArCoreFrameProcessor processor = currentProcessor.getAndSet(null);
      if (processor != null) {
         processor.close();
      }
   }
}
