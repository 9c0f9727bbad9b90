package app.lens2;

import java.io.IOException;

public class DeferredWriteTask extends DeferredTask {

   public final Connection encoder;
   public final int fieldNumber;
   public final long value;


   public DeferredWriteTask(Connection connection, String name, Object[] args, int fieldNumber, long value) {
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
         this.encoder.writer.write(this.fieldNumber, this.value);
      } catch (IOException ignored) {
      }

   }
}
