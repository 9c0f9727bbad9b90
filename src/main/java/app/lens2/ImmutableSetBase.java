/*
 * Base of immutable hash sets. Factories that build a new set go through construct, which
 * deduplicates in place and returns the shared empty set, a singleton, or a RegularImmutableSet
 * backed by an open-addressed table. chooseTableSize picks a power-of-two table that stays at most
 * 70% full below its cap. equals rejects two RegularImmutableSets whose hash codes differ before
 * falling back to a size-plus-containsAll check. asList builds an array-backed list view once and
 * caches it.
 */
package app.lens2;

import dispatch.SharedUtils;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSetBase<E> extends ImmutableCollectionBase<E> implements Set<E> {
   public static final int EMPTY_SIZE = 0;
   public transient SizedList<E> cachedAsList;

   /**
    * The elements array must hold the inputs in its first count slots and is rewritten in place:
    * unique elements are compacted to the front and the rest are nulled. Callers must therefore
    * pass an array they own. Each element goes to requireNonNullAtIndex with its index before
    * hashCode is called.
    */
   public static <E> ImmutableSetBase<E> construct(int count, Object... elements) {
      switch(count) {
         case 0:
            return (ImmutableSetBase<E>)RegularImmutableSet.EMPTY;
         case 1:
            Object onlyElement = elements[0];
            return new SingletonSet<>((E)onlyElement);
         default:
            // Example: count 5 gives minSize 5; highestOneBit(4) << 1 is 8, and 8 * 0.7 = 5.6 is
            // at least 5, so the table has 8 slots and the mask is 7.
            int tableSize = chooseTableSize(count);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int uniqueCount = 0;
            int hashCodeSum = 0;

            for(int index = 0; index < count; ++index) {
               Object element = elements[index];
               FlowUtilsKt.requireNonNullAtIndex(element, index);
               int hash = element.hashCode();
               int slot = SharedUtils.mixHash(hash);

               // Open addressing with linear probing; duplicates are skipped and unique elements compacted to the front.
               while(true) {
                  // Masking on every probe wraps past the end back to slot 0. The loop always ends
                  // because the table is larger than count, so a free slot exists.
                  slot &= mask;
                  Object existing = table[slot];
                  if (existing == null) {
                     elements[uniqueCount++] = element;
                     table[slot] = element;
                     // The sum uses the raw hashCode, not the mixed value, matching the
                     // Set.hashCode definition as a sum of element hashes.
                     hashCodeSum += hash;
                     break;
                  }

                  if (existing.equals(element)) {
                     break;
                  }

                  ++slot;
               }
            }

            Arrays.fill(elements, uniqueCount, count, (Object)null);
            // If all inputs are equal, for example construct(3, a, a, a), uniqueCount is 1 and a
            // singleton is returned with the hash already computed.
            if (uniqueCount == 1) {
               Object onlyUnique = elements[0];
               return new SingletonSet<>((E)onlyUnique, hashCodeSum);
            } else {
               int uniqueTableSize = chooseTableSize(uniqueCount);
               // Many duplicates: rebuild with a smaller table.
               if (uniqueTableSize < tableSize / 2) {
                  return construct(uniqueCount, elements);
               } else {
                  int length = elements.length;
                  boolean shouldTrim;
                  // Trims when less than three quarters of the array is used. For length 8 the
                  // limit is 4 + 2 = 6, so 5 unique elements are copied into a 5-long array, while
                  // 6 keep the original array.
                  if (uniqueCount < (length >> 1) + (length >> 2)) {
                     shouldTrim = true;
                  } else {
                     shouldTrim = false;
                  }

                  Object[] uniqueElements;
                  if (shouldTrim) {
                     uniqueElements = Arrays.copyOf(elements, uniqueCount);
                  } else {
                     uniqueElements = elements;
                  }

                  return new RegularImmutableSet<>(uniqueElements, hashCodeSum, table, mask, uniqueCount);
               }
            }
      }
   }

   /**
    * Copies toArray into an array-backed list, or returns the shared empty list when the set has
    * no elements.
    */
   public SizedList<E> createAsList() {
      Object[] elements = this.toArray();
      ImmutableListIterator emptyIterator = SizedList.EMPTY_ITERATOR;
      int length = elements.length;
      return (SizedList<E>)(length == 0 ? ArrayBackedImmutableList.EMPTY : new ArrayBackedImmutableList<>(elements, length));
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      }

      // Two RegularImmutableSets with different hash codes cannot hold the same elements, so this
      // skips the containsAll scan.
      if (other instanceof ImmutableSetBase && this.isPartial() && ((ImmutableSetBase)other).isPartial() && this.hashCode() != other.hashCode()) {
         return false;
      }

      if (this != other) {
         if (other instanceof Set) {
            Set otherSet = (Set)other;

            // Set equality here means equal size plus containsAll. A NullPointerException or
            // ClassCastException thrown during the comparison counts as not equal.
            try {
               if (this.size() == otherSet.size() && this.containsAll(otherSet)) {
                  return result;
               }
            } catch (NullPointerException | ClassCastException e) {
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return com.belrorix.camerakit.internal.v_2.e(this);
   }

   /** Guava's ImmutableSet.isHashCodeFast: false unless a subclass caches its hash. */
   public boolean isHashCodeFast() {
      return false;
   }

   public boolean isPartial() {
      return this instanceof RegularImmutableSet;
   }

   public SizedList<E> asList() {
      // The cache is a plain transient field, so it is not serialized and is built again on first
      // use after deserialization.
      SizedList list = this.cachedAsList;
      if (list == null) {
         list = this.createAsList();
         this.cachedAsList = list;
      }

      return list;
   }

   public static int chooseTableSize(int size) {
      int minSize = Math.max(size, 2);
      boolean fits = true;
      // 751619276 is 2^30 * 0.7, rounded down. Below it, the loop starts from the smallest power
      // of two at or above minSize and doubles until 70% of it holds minSize; minSize 2 gives 4.
      // Larger sizes get the fixed 2^30 table, and sizes of 2^30 or more pass false to
      // checkArgument with "collection too large".
      if (minSize < 751619276) {
         int tableSize;
         for(tableSize = Integer.highestOneBit(minSize - 1) << 1; (double)tableSize * 0.7D < (double)minSize; tableSize <<= 1) {
         }

         return tableSize;
      } else {
         if (minSize >= 1073741824) {
            fits = false;
         }

         SharedUtils.checkArgument(fits, "collection too large");
         return 1073741824;
      }
   }

   public static <E> ImmutableSetBase<E> copyOf(Collection<? extends E> collection) {
      // An existing immutable set is returned as it is unless it is sorted or a partial view.
      // Every other collection is copied to an array and deduplicated by construct.
      if (collection instanceof ImmutableSetBase && !(collection instanceof SortedSet)) {
         ImmutableSetBase set = (ImmutableSetBase)collection;
         if (!set.isPartialView()) {
            return set;
         }
      }

      Object[] elements = collection.toArray();
      return construct(elements.length, elements);
   }

   public static <E> ImmutableSetBase<E> pair(E first, E second) {
      return construct(2, new Object[]{first, second});
   }

   public static <E> ImmutableSetBase<E> fiveOf(E first, E second, E third, E fourth, E fifth) {
      return construct(5, new Object[]{first, second, third, fourth, fifth});
   }

   @SafeVarargs
   public static <E> ImmutableSetBase<E> manyOf(E first, E second, E third, E fourth, E fifth, E sixth, E... others) {
      boolean fits;
      // 2147483641 is Integer.MAX_VALUE - 6, so 6 + others.length cannot overflow the array
      // length.
      if (others.length <= 2147483641) {
         fits = true;
      } else {
         fits = false;
      }

      SharedUtils.checkArgument(fits, "the total number of elements must fit in an int");
      int othersLength = others.length;
      Object[] all = new Object[6 + othersLength];
      all[0] = first;
      all[1] = second;
      all[2] = third;
      all[3] = fourth;
      all[4] = fifth;
      all[5] = sixth;
      System.arraycopy(others, 0, all, 6, others.length);
      return construct(all.length, all);
   }
}
