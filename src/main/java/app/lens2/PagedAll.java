/*
 * Immutable paging query: a page size and a signal observable that asks for the next page.
 * Equality and hashing use both values.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class PagedAll extends ParamsBase {

  public final int mediasPerPage;
  public final Observable<UnitValue> loadNextPageSignal;

  public PagedAll(int mediasPerPage, Observable<UnitValue> loadNextPageSignal) {
    super(null);
    this.mediasPerPage = mediasPerPage;
    this.loadNextPageSignal = loadNextPageSignal;
  }

  @Override
  public Observable<UnitValue> getLoadNextPageSignal() {
    return loadNextPageSignal;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || !(o instanceof PagedAll)) {
      return false;
    }

      final PagedAll query = (PagedAll) o;

    if (mediasPerPage != query.mediasPerPage) {
      return false;
    }
    // Intrinsics.areEqual compares the signals with equals and also handles nulls.
    if (!Intrinsics.areEqual(loadNextPageSignal, query.loadNextPageSignal)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For a page size of 20 the hash is 620 plus the signal's hash.
    return 31 * mediasPerPage + loadNextPageSignal.hashCode();
  }

  @Override
  public String toString() {
    return "All(mediasPerPage="
        + mediasPerPage
        + ", loadNextPageSignal="
        + loadNextPageSignal
        + ')';
  }
}
