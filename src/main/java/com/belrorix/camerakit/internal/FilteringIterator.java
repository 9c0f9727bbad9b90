/*
 * Lazily yields only the items of filterSpec whose predicate result equals expectedResult, finding
 * and caching the next match on demand.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.lens2.EmptyMarker8;
import app.lens2.ExtensionCallback;
import app.lens2.ItemSource2;

import filter.RetryAttempt;

public final class FilteringIterator implements Iterator, EmptyMarker8 {
  public final Iterator source;
  /**
   * Holds the pending match only while state is 1, and is cleared when it is returned.
   */
  public Object nextValue;
  // -1: not computed yet, 0: no more elements, 1: nextValue is ready
  public int state;

  public final RetryAttempt filterSpec;

  public FilteringIterator(RetryAttempt filterSpec) {
    this.filterSpec = filterSpec;
    source = ((ItemSource2)filterSpec.items).iterator();
    state = -1;
  }

  public final void advance() {

    while (source.hasNext()) {
      Object element = source.next();
      // The predicate must return a Boolean; with expectedResult false, the elements it rejects
      // are kept.
      if (((Boolean)((ExtensionCallback)filterSpec.predicate).invoke(element)).booleanValue() == filterSpec.expectedResult) {
        nextValue = element;
        state = 1;
        return;
      }
    }
    state = 0;
  }

  @Override
  public boolean hasNext() {
    if (state == -1) {
      advance();
    }
    return state == 1;
  }

  @Override
  public Object next() {
    if (state == -1) {
      advance();
    }
    if (state == 0) {
      throw new NoSuchElementException();
    }
    Object result = nextValue;
    nextValue = null;
    // Resetting to -1 makes the next call pull from the source again, so next works without a
    // preceding hasNext.
    state = -1;
    return result;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

}
