/*
 * Works on list fields of a message object, addressed by an offset through the shared accessor
 * f2_2.d. mutableListAt returns a list that can take more elements. It substitutes a new list when
 * the stored one is empty, is of the unmodifiable wrapper class, is a StringListView, or is a
 * non-mutable SliceableList tagged Marker46, and passes the substitute to the accessor's n.
 * getList calls it with ten extra slots, and mergeField calls it with the other list's size.
 * zeroField replaces or flags the list: it stores a CustomList copy or an unmodifiable view, or
 * clears isMutable.
 */
package app.lens2;

import com.belrorix.camerakit.internal.f2_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldHelper extends ObjectFieldAccessor {
   public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

   public ListFieldHelper() {
      super(null);
   }

   /**
    * additionalCapacity sizes any substitute. An empty list gets exactly that capacity; a
    * non-empty one gets size plus that. Example: an unmodifiable list of 3 with additionalCapacity
    * 10 becomes an ArrayList of capacity 13 holding the same 3 elements.
    */
   public static <L> List<L> mutableListAt(Object message, long offset, int additionalCapacity) {
      f2_2.MemoryAccessor unsafe = f2_2.d;
      List list = (List) unsafe.J(message, offset);
      // No elements need copying here, so only the list kind decides the substitute: CustomList
      // becomes LazyStringArrayList, a tagged SliceableList is sliced, and anything else becomes
      // ArrayList.
      if (list.isEmpty()) {
         if (list instanceof CustomList) {
            list = new LazyStringArrayList(additionalCapacity);
         } else if (list instanceof Marker46 && list instanceof SliceableList) {
            list = ((SliceableList) list).slice(additionalCapacity);
         } else {
            list = new ArrayList(additionalCapacity);
         }

         unsafe.n(message, offset, list);
         return list;
      } else {
         AbstractList arrayList;
         if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            ArrayList copy = new ArrayList(list.size() + additionalCapacity);
            arrayList = copy;
            copy.addAll(list);
            unsafe.n(message, offset, arrayList);
         } else {
            if (list instanceof StringListView) {
               LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(list.size() + additionalCapacity);
               // The new list is empty, so inserting at its size copies the view's contents from
               // the start.
               lazyStringArrayList.addAll(lazyStringArrayList.list.size(), (StringListView) list);
               unsafe.n(message, offset, lazyStringArrayList);
               return (List) lazyStringArrayList;
            }

            if (list instanceof Marker46 && list instanceof SliceableList) {
               SliceableList protobufList = (SliceableList) list;
               // A SliceableList still flagged mutable falls through and is returned unchanged.
               if (!((AbstractList2) protobufList).isMutable) {
                  List sliced = protobufList.slice(list.size() + additionalCapacity);
                  unsafe.n(message, offset, sliced);
                  return sliced;
               }
            }

            // Lists reaching here are returned as stored, so callers write into the field's own
            // list.
            return list;
         }

         return arrayList;
      }
   }

   @Override
   public <E> void mergeField(Object message, Object mine, long offset) {
      f2_2.MemoryAccessor unsafe = f2_2.d;
      List<E> mineList = (List) unsafe.J(mine, offset);
      List<E> myList = mutableListAt(message, offset, mineList.size());
      int size = myList.size();
      int otherSize = mineList.size();
      List<E> result = myList;
      // Appends only when both lists have elements; an empty other list leaves this one untouched.
      if (size > 0) {
         result = myList;
         if (otherSize > 0) {
            myList.addAll(mineList);
            result = myList;
         }
      }

      List<E> merged;
      if (size > 0) {
         merged = result;
      } else {
         merged = mineList;
      }

      unsafe.n(message, offset, merged);
   }

   @Override
   public <L> List<L> getList(Object message, long offset) {
      // Leaves room for ten more elements beyond the current size.
      return mutableListAt(message, offset, 10);
   }

   @Override
   public void zeroField(Object message, long offset) {
      f2_2.MemoryAccessor unsafe = f2_2.d;
      List<?> list = (List) unsafe.J(message, offset);
      Object mutableCopy;
      if (list instanceof CustomList) {
         mutableCopy = ((CustomList) list).copyList();
      } else {
         // Lists already of the unmodifiable wrapper class are left in place.
         if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
         }

         if (list instanceof Marker46 && list instanceof SliceableList) {
            AbstractList2 protobufList = (AbstractList2) (SliceableList) list;
            // A tagged SliceableList is flagged in place and nothing new is stored.
            if (protobufList.isMutable) {
               protobufList.isMutable = false;
            }

            return;
         }

         mutableCopy = Collections.unmodifiableList(list);
      }

      unsafe.n(message, offset, mutableCopy);
   }
}
