package app.camera.ar;

import java.io.Closeable;
import java.io.File;

import app.camera.common.ResultConsumer;

import reflection.k_2;

/**
 * Closes the connection, then passes the result file, if there is one, to the consumer.
 */
public final class CloseAndNotifyTask implements Runnable {
   public final int kind;
   public final k_2 connection;
   public final k_2 resultFile;
   public final ResultConsumer onAvailable;

   public CloseAndNotifyTask(k_2 connection, k_2 resultFile, ResultConsumer onAvailable, int kind) {
      this.kind = kind;
      this.connection = connection;
      this.resultFile = resultFile;
      this.onAvailable = onAvailable;
   }

   @Override
   public final void run() {
      try {
         switch (this.kind) {
            case 0:
               k_2 connectionRef = this.connection;
               k_2 fileRef = this.resultFile;
               ResultConsumer callback = this.onAvailable;
               ((Closeable) connectionRef.u).close();
               File file = (File) fileRef.u;
               // A null file means there is no result, so nothing is reported.
               if (file != null) {
                  callback.accept(file);
               }
               break;
            default:
               k_2 otherConnectionRef = this.connection;
               k_2 otherFileRef = this.resultFile;
               ResultConsumer otherCallback = this.onAvailable;
               ((Closeable) otherConnectionRef.u).close();
               File otherFile = (File) otherFileRef.u;
               if (otherFile != null) {
                  otherCallback.accept(otherFile);
               }
         }
      } catch (Throwable thrown) {
         // Any failure, checked or not, propagates unwrapped to whoever runs this task.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from close() without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
