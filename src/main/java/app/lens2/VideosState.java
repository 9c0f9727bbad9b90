/*
 * Holds paging settings for a video list: how many media items one page holds and the signal that
 * asks for the next page, with value-based equality, hashing and a readable string.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class VideosState extends k42 {
  public final int mediasPerPage;
  public final Observable<UnitValue> loadNextPageSignal;

  public VideosState(int mediasPerPage,
      Observable<UnitValue> loadNextPageSignal) {
    // The superclass receives 0 for every VideosState.
    super(0);
    this.mediasPerPage = mediasPerPage;
    this.loadNextPageSignal = loadNextPageSignal;
  }

  @Override
  public Observable<UnitValue> getLoadNextPageSignal() {
    return this.loadNextPageSignal;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VideosState)) {
      return false;
    }
    VideosState state = (VideosState) other;
    if (this.mediasPerPage != state.mediasPerPage) {
      return false;
    }
    // Compares the signals with Kotlin's null-tolerant areEqual, which falls back to equals.
    if (!Intrinsics.areEqual(this.loadNextPageSignal, state.loadNextPageSignal)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines both fields with multiplier 31; for example, 20 items and a signal hash of 5 give
    // 31 * 20 + 5 = 625.
    int result = this.mediasPerPage;
    result = 31 * result + this.loadNextPageSignal.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Produces text such as Videos(mediasPerPage=20, loadNextPageSignal=...), using the signal's
    // own toString.
    StringBuilder sb = DnMessages.builder("Videos(mediasPerPage=");
    sb.append(this.mediasPerPage);
    sb.append(", loadNextPageSignal=");
    sb.append(this.loadNextPageSignal);
    sb.append(')');
    return sb.toString();
  }
}
