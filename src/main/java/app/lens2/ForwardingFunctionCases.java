package app.lens2;

// Moved out of ForwardingFunction.java (stays on build/excluded.txt): apply2 (arity 0, ActionMapper's
// timings switch) with the IoFunction it implemented, test's kinds 6 and 7, and combine's default branch.
// They cast to names found nowhere in the tree: TimingsRequest and TimingsSource (apply2), EntrySnapshot
// (kinds 6 and 7) and ReducedState (combine's default). In ForwardingFunction r21 is Kotlin's Function2
// (m is invoke), and a moved kind throws IllegalStateException.
// The original imports and class header are kept below as they were.

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingFunction implements IoFunction, BinaryPredicate, Combiner {
  @Override
  public Object apply2(Object request) {
    kotlin.jvm.functions.Function2 delegate = this.delegate;
    TimingsRequest timingsRequest = (TimingsRequest) request;
    Intrinsics.checkNotNullParameter(delegate, "$observeTimings");
    Intrinsics.checkNotNullParameter(timingsRequest, "");
    return Observable.B(
        (TimingsSource) delegate.invoke(Boolean.TRUE, "videoRecordingTimings"),
        (TimingsSource) delegate.invoke(Boolean.FALSE, "previewTimings"));
  }

  @Override
  public boolean test(Object first, Object second) {
    switch (arity) {
      case 6: {
        kotlin.jvm.functions.Function2 delegate = this.delegate;
        EntrySnapshot entry = (EntrySnapshot) first;
        EntrySnapshot otherEntry = (EntrySnapshot) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.invoke(entry, otherEntry);
      }
      case 7: {
        kotlin.jvm.functions.Function2 delegate = this.delegate;
        EntrySnapshot entry = (EntrySnapshot) first;
        EntrySnapshot otherEntry = (EntrySnapshot) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.invoke(entry, otherEntry);
      }
    }
  }

  @Override
  public Object combine(Object resultSoFar, Object current) {
    switch (arity) {
      default: {
        kotlin.jvm.functions.Function2 delegate = this.delegate;
        ReducedState state = (ReducedState) resultSoFar;
        StateUpdate update = (StateUpdate) current;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (ReducedState) delegate.invoke(state, update);
      }
    }
  }
}
