/*
 * Deferred task that closes a client call at most once, in one of two ways picked by kind. Kind 0,
 * built from a call, listener and status, reports that status with empty trailers. Kind 1, built
 * from a listener handle, status and trailers, runs doWork, which prefers a pending status and
 * then always detaches the call and records the outcome.
 */
package app.lens2;

import io.grpc.Status;

import java.util.Objects;

public class GuardedTask extends DeferredTask {

  public final int kind;

  public final Object owner;

  public final Status value;

  public final Object extra;

  @Override
  public void execute() {
    switch (this.kind) {
      case 0:
        {
          ClientCallState call = (ClientCallState) this.owner;
          ClientCallListener
              responseListener = (ClientCallListener) this.extra;
          Status status = this.value;
          Metadata trailers = new Metadata();
          // The closed flag lets onClose run at most once for the call.
          if (!call.closed) {
            call.closed = true;
            responseListener.onClose(status, trailers);
          }
          return;
        }
      default:
        {
          DefaultAdapter value = ((ClientCallState.ListenerHandle) this.owner).outer.tag;
          // Throws NullPointerException when PerfMarkBootstrap.impl is null, both before the work
          // and again on the error path.
          Objects.requireNonNull(PerfMarkBootstrap.impl);
          try {
            doWork();
            DefaultAdapter value2 = ((ClientCallState.ListenerHandle) this.owner).outer.tag;
          } catch (Throwable th) {
            DefaultAdapter value3 = ((ClientCallState.ListenerHandle) this.owner).outer.tag;
            Objects.requireNonNull(PerfMarkBootstrap.impl);
            throw th;
          }
        }
    }
  }

  public GuardedTask(ClientCallState call, ClientCallListener responseListener,
      Status localStatus) {
    super(call.context);
    this.kind = 0;
    this.owner = call;
    this.extra = responseListener;
    this.value = localStatus;
  }

  public void doWork() {
    ClientCallState.ListenerHandle s = (ClientCallState.ListenerHandle) this.owner;
    Status savedStatus = this.value;
    Metadata savedTrailers = (Metadata) this.extra;
    Status pending = s.pendingStatus;
    // A pending status overrides the one given, and its trailers become a new empty Metadata
    // rather than the saved ones.
    if (pending != null) {
      savedStatus = pending;
      savedTrailers = new Metadata();
    }
    s.outer.closeStarted = true;
    try {
      s = (ClientCallState.ListenerHandle) this.owner;
      ClientCallState call = s.outer;
      ClientCallListener
          streamListener = s.listener;
      if (!call.closed) {
        call.closed = true;
        streamListener.onClose(savedStatus, savedTrailers);
      }
    } finally {
      ClientCallState.ListenerHandle handle = (ClientCallState.ListenerHandle) this.owner;
      ClientCallState call2 = handle.outer;
      call2.detach();
      handle.outer.stats.record(savedStatus.outcome());
    }
  }

  public GuardedTask(
      ClientCallState.ListenerHandle handle, Status status,
      Metadata trailers) {
    super(handle.outer.context);
    this.kind = 1;
    this.owner = handle;
    this.value = status;
    this.extra = trailers;
  }
}
