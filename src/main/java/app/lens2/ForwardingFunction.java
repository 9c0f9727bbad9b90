package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingFunction implements IoFunction, BinaryPredicate, Combiner {
  public final int arity;

  public final r21 delegate;

  public ForwardingFunction(r21 delegate, int arity) {
    this.arity = arity;
    this.delegate = delegate;
  }

  @Override
  public Object apply2(Object request) {
    r21 delegate = this.delegate;
    TimingsRequest timingsRequest = (TimingsRequest) request;
    Intrinsics.checkNotNullParameter(delegate, "$observeTimings");
    Intrinsics.checkNotNullParameter(timingsRequest, "");
    return Observable.B(
        (TimingsSource) delegate.m(Boolean.TRUE, "videoRecordingTimings"),
        (TimingsSource) delegate.m(Boolean.FALSE, "previewTimings"));
  }

  @Override
  public boolean test(Object first, Object second) {
    switch (arity) {
      case 1: {
        r21 delegate = this.delegate;
        StateUpdate update = (StateUpdate) first;
        StateUpdate otherUpdate = (StateUpdate) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.m(update, otherUpdate);
      }
      case 2: {
        r21 delegate = this.delegate;
        StateUpdate update = (StateUpdate) first;
        StateUpdate otherUpdate = (StateUpdate) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.m(update, otherUpdate);
      }
      case 5: {
        r21 delegate = this.delegate;
        ItemSnapshot item = (ItemSnapshot) first;
        ItemSnapshot otherItem = (ItemSnapshot) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.m(item, otherItem);
      }
      case 6: {
        r21 delegate = this.delegate;
        EntrySnapshot entry = (EntrySnapshot) first;
        EntrySnapshot otherEntry = (EntrySnapshot) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.m(entry, otherEntry);
      }
      case 7: {
        r21 delegate = this.delegate;
        EntrySnapshot entry = (EntrySnapshot) first;
        EntrySnapshot otherEntry = (EntrySnapshot) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.m(entry, otherEntry);
      }
      default: {
        r21 delegate = this.delegate;
        StateUpdate update = (StateUpdate) first;
        StateUpdate otherUpdate = (StateUpdate) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.m(update, otherUpdate);
      }
    }
  }

  @Override
  public Object combine(Object resultSoFar, Object current) {
    switch (arity) {
      case 3: {
        r21 delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "");
        return delegate.m(resultSoFar, current);
      }
      default: {
        r21 delegate = this.delegate;
        ReducedState state = (ReducedState) resultSoFar;
        StateUpdate update = (StateUpdate) current;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (ReducedState) delegate.m(state, update);
      }
    }
  }
}
