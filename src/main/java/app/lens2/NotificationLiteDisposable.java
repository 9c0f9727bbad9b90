/*
 * Serializable holder for a single Disposable. Its toString wraps the disposable's own text as
 * NotificationLite.Disposable[...].
 */
package app.lens2;

import app.support.DnMessages;
import app.lens2.Disposable;

import java.io.Serializable;

public final class NotificationLiteDisposable implements Serializable {

   /**
    * Stored as given, with no null check.
    */
   public final Disposable disposable;


   public NotificationLiteDisposable(Disposable disposable) {
      this.disposable = disposable;
   }

   @Override
   public String toString() {
      StringBuilder builder = DnMessages.begin("NotificationLite.Disposable[");
      builder.append(this.disposable);
      builder.append("]");
      return builder.toString();
   }
}
