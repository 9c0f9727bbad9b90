/*
 * Future for one call's response. set and setException are made public so other code can complete
 * it, and its pending text names the call. Cancelling with interruption cancels the call with a
 * fixed message.
 */
package app.lens2;

import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.AbstractFuture;

public final class GrpcResponseFuture<RespT> extends AbstractFuture<RespT> {
  public final ServiceConfigUtil clientCall;

  public GrpcResponseFuture(ServiceConfigUtil clientCall) {
    this.clientCall = clientCall;
  }

  @Override
  public boolean set(RespT value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable ex) {
    return super.setException(ex);
  }

  @Override
  public String pendingToString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(GrpcResponseFuture.class.getSimpleName());
    helper.add("clientCall", clientCall);
    return helper.toString();
  }

  @Override
  public void interruptTask() {
    clientCall.cancel("GrpcFuture was cancelled", null);
  }
}
