package app.lens2;

import app.debug.DebugStringBuilder;

public final class GrpcResponseFuture<RespT> extends AtomicNode<RespT> {
  public final CallHandle clientCall;

  public GrpcResponseFuture(CallHandle clientCall) {
    this.clientCall = clientCall;
  }

  public boolean setException(Throwable ex) {
    FailureValue failure = new FailureValue(ex);
    boolean set;
    if (AtomicNode.helper.compareAndSetValue(this, null, failure)) {
      AtomicNode.complete(this);
      set = true;
    } else {
      set = false;
    }
    return set;
  }

  @Override
  public String describePending() {
    DebugStringBuilder helper = new DebugStringBuilder(GrpcResponseFuture.class.getSimpleName());
    helper.add("clientCall", clientCall);
    return helper.toString();
  }

  @Override
  public void onCancelled() {
    clientCall.logError("GrpcFuture was cancelled", null);
  }
}
