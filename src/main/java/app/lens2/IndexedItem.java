/*
 * An abstract base holding an immutable int index that is set in the constructor and read through
 * getIndex.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;


public abstract class IndexedItem {
   public final int index;

   public IndexedItem(int index, DefaultConstructorMarker marker) {
      this.index = index;
   }

   public int getIndex() {
      return this.index;
   }
}
