/*
 * DiffUtil callback that compares an old list with a new one in one of three modes chosen by kind.
 * Kinds 0 and 1 read a plain List from newItems; any other kind, which the ItemList constructor
 * sets to 2, reads from ItemList.items. Content equality is plain equals in every mode, while item
 * identity rules differ per mode. newItems is typed Object so that one field can hold either
 * shape, and each method casts it by kind.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.recyclerview.widget.DiffUtil;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class DiffCallback extends DiffUtil.Callback {
   /**
    * Selects the comparison mode and must match the shape of newItems, or the casts in each method
    * throw ClassCastException.
    */
   public final int kind;
   @NotNull
   public final List<AbstractDescriptor> oldItems;
   @NotNull
   public final Object newItems;

   /**
    * The caller must pass kind 0 or 1 here, since any other value makes the methods cast the List
    * to ItemList.
    */
   public DiffCallback(@NotNull List oldItems, @NotNull List newItems, int kind) {
      this.kind = kind;
      this.oldItems = oldItems;
      this.newItems = newItems;
   }

   public DiffCallback(@NotNull List oldItems, @NotNull ItemList newItems) {
      this.kind = 2;
      this.oldItems = oldItems;
      this.newItems = newItems;
   }

   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      switch (this.kind) {
         case 0:
            return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), ((List)this.newItems).get(newItemPosition));
         case 1:
            return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), ((List)this.newItems).get(newItemPosition));
         default:
            return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), ((ItemList)this.newItems).items.get(newItemPosition));
      }
   }

   @Override
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      switch (this.kind) {
         case 0:
            // Mode 0 treats the same object as the same item. Otherwise both entries must have the
            // exact same runtime class and equal handlers; a null entry fails the checks.
            Object oldDescriptor = this.oldItems.get(oldItemPosition);
            Object newDescriptor = ((List)this.newItems).get(newItemPosition);
            Intrinsics.checkNotNullParameter((AbstractDescriptor)oldDescriptor, "<this>");
            Intrinsics.checkNotNullParameter((AbstractDescriptor)newDescriptor, "other");
            return oldDescriptor == newDescriptor
               || Intrinsics.areEqual(((AbstractDescriptor)oldDescriptor).getClass(), ((AbstractDescriptor)newDescriptor).getClass())
                  && Intrinsics.areEqual(((AbstractDescriptor)oldDescriptor).getHandler(), ((AbstractDescriptor)newDescriptor).getHandler());
         case 1:
            // Mode 1 needs the same Kotlin class first. Then either the old entry equals
            // NoOpState.INSTANCE, or both are LogEvents with equal time and message; for example,
            // two LogEvents at time 5 with message a match.
            Object oldEntry = this.oldItems.get(oldItemPosition);
            Object newEntry = ((List)this.newItems).get(newItemPosition);
            return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldEntry.getClass()), Reflection.getOrCreateKotlinClass(newEntry.getClass()))
               && (
                  Intrinsics.areEqual(oldEntry, NoOpState.INSTANCE)
                     || oldEntry instanceof LogEvent
                        && newEntry instanceof LogEvent
                        && ((LogEvent)oldEntry).time == ((LogEvent)newEntry).time
                        && Intrinsics.areEqual(((LogEvent)oldEntry).message, ((LogEvent)newEntry).message)
               );
         default:
            // Other modes match image items by their model identifier. Any two EmptyState28
            // entries, or any two DefaultLensState entries, always match, so each of those is one
            // stable item; every other pairing is a different item.
            Object oldItem = this.oldItems.get(oldItemPosition);
            Object newItem = ((ItemList)this.newItems).items.get(newItemPosition);
            if (oldItem instanceof ImageItem && newItem instanceof ImageItem && Intrinsics.areEqual(((ImageItem)oldItem).model.identifier, ((ImageItem)newItem).model.identifier)
               || oldItem instanceof EmptyState28 && newItem instanceof EmptyState28
               || oldItem instanceof DefaultLensState && newItem instanceof DefaultLensState) {
               return true;
            }

            return false;
      }
   }

   @Override
   public int getNewListSize() {
      switch (this.kind) {
         case 0:
            return ((List)this.newItems).size();
         case 1:
            return ((List)this.newItems).size();
         default:
            return ((ItemList)this.newItems).items.size();
      }
   }

   @Override
   public int getOldListSize() {
      // All modes read the old list the same way; only the new side depends on kind.
      switch (this.kind) {
         case 0:
            return this.oldItems.size();
         case 1:
            return this.oldItems.size();
         default:
            return this.oldItems.size();
      }
   }
}
