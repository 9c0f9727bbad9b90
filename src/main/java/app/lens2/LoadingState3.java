/*
 * Value type carrying an optional loading message; equality, hash code and toString all depend
 * only on that message.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class LoadingState3 extends BaseWrapper2 {

  public final String message;

  public LoadingState3(String message) {
    super(null);
    this.message = message;
  }

  @Override
  public int hashCode() {
    String message = this.message;
    // A null message hashes to 0, consistent with equals, which treats two null messages as equal.
    return message == null ? 0 : message.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LoadingState3)) {
      return false;
    } else {
      LoadingState3 that = (LoadingState3) other;
      if (!Intrinsics.areEqual(this.message, that.message)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public String toString() {
    // A message of abc renders as Loading(message=abc).
    return DnMessages.builder("Loading(message=").append((Object) this.message).append(')').toString();
  }
}
