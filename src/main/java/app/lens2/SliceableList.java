/*
 * Random-access list type that can also return a slice for a given count.
 */
package app.lens2;

import java.util.List;
import java.util.RandomAccess;

public interface SliceableList<E> extends List<E>, RandomAccess {
  SliceableList<E> slice(int count);
}
