/*
 * Singleton binder whose apply casts the value to RecyclerView, requires it to be non-null, and
 * returns the shared unit value.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class CarouselMapper extends RecyclerViewAdapterBinder {
   public static final CarouselMapper INSTANCE = new CarouselMapper();

   @Override
   public Object apply(Object value) {
      Intrinsics.checkNotNullParameter((RecyclerView)value, "carousel");
      return UnitValue.INSTANCE;
   }
}
