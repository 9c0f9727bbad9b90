package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LensRefHolder {
   /**
    * Shared across threads and empty (null) until something sets it.
    */
   public static final AtomicReference<SessionSetup> lensHolder = new AtomicReference<>();

   /** lensHolder under the name LensesComponentFactory.kt reads it by (the camera thread policy in force). */
   public static final AtomicReference<SessionSetup> current = lensHolder;

   static {
      new AtomicReference<>();
   }
}
