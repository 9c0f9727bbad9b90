/*
 * Closes a shared connection and then gives the result file, if one is set, to a callback. The
 * connection, file and callback arrive in Kotlin Ref.ObjectRef holders, so run() reads whatever
 * they contain when it executes rather than when the task was built.
 */
package app.camera.ar;

import java.io.Closeable;
import java.io.File;

import app.lens2.ValueConsumer;

import kotlin.jvm.internal.Ref;

public final class CloseAndNotifyTask implements Runnable {
   public final int kind;
   public final Ref.ObjectRef connection;
   public final Ref.ObjectRef resultFile;
   public final ValueConsumer onAvailable;

   public CloseAndNotifyTask(Ref.ObjectRef connection, Ref.ObjectRef resultFile, ValueConsumer onAvailable, int kind) {
      this.kind = kind;
      this.connection = connection;
      this.resultFile = resultFile;
      this.onAvailable = onAvailable;
   }

   @Override
   public final void run() {
      try {
         // Every kind value runs the same steps in the same order: close first, then notify. If
         // close() throws, the callback is not reached.
         switch (this.kind) {
            case 0:
               Ref.ObjectRef connectionRef = this.connection;
               Ref.ObjectRef fileRef = this.resultFile;
               ValueConsumer callback = this.onAvailable;
               ((Closeable) connectionRef.element).close();
               File file = (File) fileRef.element;
               // With a null file the connection is still closed but the callback is never called.
               if (file != null) {
                  callback.accept(file);
               }
               break;
            default:
               Ref.ObjectRef otherConnectionRef = this.connection;
               Ref.ObjectRef otherFileRef = this.resultFile;
               ValueConsumer otherCallback = this.onAvailable;
               ((Closeable) otherConnectionRef.element).close();
               File otherFile = (File) otherFileRef.element;
               if (otherFile != null) {
                  otherCallback.accept(otherFile);
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from close() without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException and the cast is erased, so the original
      // Throwable propagates unchanged and no throws clause is needed.
      throw (T) thrown;
   }
}
