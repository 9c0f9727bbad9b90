/*
 * ListIterator over a fixed range of positions whose cursor index lies between 0 and size. next
 * and previous read from the source of BoundedListView, so every subclass must be a
 * BoundedListView. All mutation throws.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ReadOnlyIterator;

import dispatch.SharedUtils;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {
   public final int size;
   public int index;

   public ImmutableListIterator(int size, int index) {
      // The starting index is validated against size by SharedUtils.checkElementIndex before any
      // field is set.
      SharedUtils.checkElementIndex(index, size);
      this.size = size;
      this.index = index;
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Post-increment returns the cursor element and then advances. With size 3 and index 0,
         // next returns element 0 and leaves index 1, and previous then returns element 0 again
         // and restores index 0.
         int current = this.index++;
         return ((BoundedListView) this).source.get(current);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         // Pre-decrement moves back first, so previous returns the element just before the cursor.
         int current = --this.index;
         return ((BoundedListView) this).source.get(current);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final int previousIndex() {
      return this.index - 1;
   }
}
