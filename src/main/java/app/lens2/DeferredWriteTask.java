/*
 * A deferred task that, when executed, sends an HTTP/2 window update through the connection's
 * writer. It uses fieldNumber as the stream id and value as the increment.
 */
package app.lens2;

import java.io.IOException;

import okhttp3.internal.http2.Http2Connection;

public class DeferredWriteTask extends DeferredTask {

   public final Http2Connection encoder;
   public final int fieldNumber;
   public final long value;


   public DeferredWriteTask(Http2Connection connection, String name, Object[] args, int fieldNumber, long value) {
      super(name, args);
      this.encoder = connection;
      this.fieldNumber = fieldNumber;
      this.value = value;
   }

   @Override
   public void execute() {
      try {
         // keeps the IOException handler valid whether or not the call declares it
         if(false) {
            throw (IOException)null;
         }
         // An IOException from the writer is caught and dropped, so a failed write does not
         // propagate out of execute.
         this.encoder.getWriter().windowUpdate(this.fieldNumber, this.value);
      } catch (IOException ignored) {
      }

   }
}
