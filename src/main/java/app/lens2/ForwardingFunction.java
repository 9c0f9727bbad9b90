package app.lens2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingFunction implements BinaryPredicate, Combiner {
  public final int arity;

  public final Function2 delegate;

  public ForwardingFunction(Function2 delegate, int arity) {
    this.arity = arity;
    this.delegate = delegate;
  }

  // apply2 (arity 0 by its caller, with the IoFunction it implemented), test's kinds 6 and 7 and combine's
  // default branch were moved with their lines to ForwardingFunctionCases.java (stays on build/excluded.txt).
  @Override
  public boolean test(Object first, Object second) {
    switch (arity) {
      case 1: {
        Function2 delegate = this.delegate;
        StateUpdate update = (StateUpdate) first;
        StateUpdate otherUpdate = (StateUpdate) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.invoke(update, otherUpdate);
      }
      case 2: {
        Function2 delegate = this.delegate;
        StateUpdate update = (StateUpdate) first;
        StateUpdate otherUpdate = (StateUpdate) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.invoke(update, otherUpdate);
      }
      case 5: {
        Function2 delegate = this.delegate;
        ItemSnapshot item = (ItemSnapshot) first;
        ItemSnapshot otherItem = (ItemSnapshot) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.invoke(item, otherItem);
      }
      case 6:
      case 7:
        // Kinds 6 and 7 were moved with their lines to ForwardingFunctionCases.java.
        throw new IllegalStateException("ForwardingFunction arity " + arity);
      default: {
        Function2 delegate = this.delegate;
        StateUpdate update = (StateUpdate) first;
        StateUpdate otherUpdate = (StateUpdate) second;
        Intrinsics.checkNotNullParameter(delegate, "");
        return (Boolean) delegate.invoke(update, otherUpdate);
      }
    }
  }

  @Override
  public Object combine(Object resultSoFar, Object current) {
    switch (arity) {
      case 3: {
        Function2 delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "");
        return delegate.invoke(resultSoFar, current);
      }
      default:
        // Combine's default branch was moved with its lines to ForwardingFunctionCases.java.
        throw new IllegalStateException("ForwardingFunction arity " + arity);
    }
  }
}
