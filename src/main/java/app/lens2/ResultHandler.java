/*
 * Function over a ViewHolder2 whose behaviour is keyed by kind. Kind 0 maps a HolderResult: a
 * ReadyResult flat-maps each item of the holder's source through a kind 1 handler, and anything
 * else yields NoOpWriter.INSTANCE. Any other kind turns a View into a SubscribeTask around a
 * DispatchCallback.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ResultHandler implements IoFunction {

  public final int kind;

  public ResultHandler(ViewHolder2 viewHolder, int kind) {
    this.kind = kind;
    this.holder = viewHolder;
  }

  @Override
  public final Object apply2(Object t1) {
    switch (this.kind) {
      case 0:

        ViewHolder2 vh4 = holder;
        HolderResult result = (HolderResult) t1;
        Intrinsics.checkNotNullParameter(vh4, "");
        Intrinsics.checkNotNullParameter(result, "result");
        return result instanceof ReadyResult
            ? vh4.source.flatMapEach(
                new ResultHandler(vh4, 1))
            : NoOpWriter.INSTANCE;

      default:

        ViewHolder2 vh3 = holder;
        View view = (View) t1;
        Intrinsics.checkNotNullParameter(vh3, "");
        Intrinsics.checkNotNullParameter(view, "view");
        DispatchCallback callback = new DispatchCallback(vh3, view);
        return new SubscribeTask(
            callback);
    }
  }

  public final ViewHolder2 holder;
}
