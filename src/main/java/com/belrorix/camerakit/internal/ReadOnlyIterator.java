/*
 * Base for iterators whose final remove always throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {

  @Deprecated
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
