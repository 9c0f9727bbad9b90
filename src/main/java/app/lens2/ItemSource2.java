/*
 * Generic source of items that hands out an iterator over them.
 */
package app.lens2;

import java.util.Iterator;

public interface ItemSource2<T> {
    Iterator<T> iterator();
}
