package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LensRefHolder {
   /**
    * Shared across threads and empty (null) until something sets it.
    */
   public static final AtomicReference<SessionSetup> lensHolder = new AtomicReference<>();

   static {
      new AtomicReference<>();
   }
}
