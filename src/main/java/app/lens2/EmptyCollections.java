package app.lens2;

import collections.SimpleIterable;
import com.belrorix.camerakit.internal.i4_2;

import java.util.Iterator;

public abstract class EmptyCollections {
	public static final Iterator<Object> EMPTY_ITERATOR =
  	new i4_2();
	
  /**
   * Both are shared statics, created once when the class loads.
   */
  public static final Iterable<Object> EMPTY_ITERABLE =
  	new SimpleIterable(1);
}
