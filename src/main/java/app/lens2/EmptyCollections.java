/*
 * Shared, typed empty iterator and iterable from java.util.Collections, both immutable and
 * reusable.
 */
package app.lens2;

import java.util.Collections;
import java.util.Iterator;

public abstract class EmptyCollections {
	public static final Iterator<Object> EMPTY_ITERATOR =
  	Collections.emptyIterator();
	
  public static final Iterable<Object> EMPTY_ITERABLE =
  	Collections.emptyList();
}
