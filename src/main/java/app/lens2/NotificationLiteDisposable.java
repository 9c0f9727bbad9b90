package app.lens2;

import app.support.DnMessages;
import app.lens2.hx2;

import java.io.Serializable;

public final class NotificationLiteDisposable implements Serializable {

   public final hx2 disposable;


   public NotificationLiteDisposable(hx2 disposable) {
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
