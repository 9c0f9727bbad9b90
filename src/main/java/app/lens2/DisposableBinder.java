package app.lens2;

import app.lens2.bh0;

public final class DisposableBinder {
   public static void bind(RemoveTask kind, bh0 downstream) {
      com.belrorix.camerakit.internal.DisposableHelper.set(downstream, new RunnableConsumer(kind));
   }
}
