package app.lens2;

import app.lens2.uf4;

public abstract class IndexedItem {
   public final int index;

   public IndexedItem(int index, uf4 marker) {
      this.index = index;
   }

   public int getIndex() {
      return this.index;
   }
}
