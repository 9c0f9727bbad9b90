/*
 * A growable list of primitive ints exposed as List<Integer>. Only the first size slots of
 * elements are live, and add and addInt grow the array to size * 3 / 2 + 1 when it is full. Each
 * mutator first calls ensureMutable. Most structural changes also increment modCount. Bulk adds
 * from another IntArrayList copy raw ints directly and never box them.
 */
package app.lens2;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractList2<Integer>
    implements IntSource, RandomAccess, Marker46 {

  /** An immutable empty list. */
  public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);
  static {
    // The shared empty instance is frozen after construction, so ensureMutable rejects any mutator
    // called on it.
    EMPTY.isMutable = false;
  }

  /** The backing store for the list. */
  public int[] elements;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int size;

  /** Constructs a list backed by {@code other} that holds its first {@code size} elements. */
  public IntArrayList(int[] other, int size) {
    // The array is adopted as is, not copied. size must not be greater than other.length.
    elements = other;
    this.size = size;
  }

  @Override
  public void add(int index, Integer element) {
    int value = (Integer) element;
    ensureMutable();

    // index may equal size, which appends. A negative index or one past size skips to the throw
    // below.
    if (index >= 0) {
      int size = this.size;
      if (index <= size) {
        int[] elements = this.elements;
        if (size < elements.length) {
          // Shift everything over to make room
          System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
          // Growth example: a full array of length 4 becomes length 7, and length 0 becomes length
          // 1.
          int[] newElements = new int[((size * 3) / 2) + 1];

          // Copy over prefix
          System.arraycopy(elements, 0, newElements, 0, index);

          // Copy over suffix
          System.arraycopy(this.elements, index, newElements, index + 1, this.size - index);

          this.elements = newElements;
        }

        this.elements[index] = value;
        this.size++;
        modCount++;
        return;
      }
    }
    throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
  }

  @Override
  public boolean addAll(Collection c) {
    ensureMutable();
    Charset charset = MessageUtil.UTF_8;

    if (c == null) {
      throw new NullPointerException();
    }

    // We specialize when adding another IntArrayList to avoid boxing elements.
    if (!(c instanceof IntArrayList)) {
      return super.addAll(c);
    }
    IntArrayList list = (IntArrayList) c;
    if (list.size == 0) {
      return false;
    }

    // If the combined size would pass Integer.MAX_VALUE, the error is thrown before newSize can
    // wrap negative.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > elements.length) {
      // Unlike add, this grows to exactly newSize and leaves no spare capacity.
      elements = Arrays.copyOf(elements, newSize);
    }

    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public Integer get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public int indexOf(Object o) {
    // null or any non-Integer gives -1, so contains also returns false for them.
    if (!(o instanceof Integer)) {
      return -1;
    }
    int i = (Integer) o;
    final int size = size();
    for (int index = 0; index < size; index++) {
      if (elements[index] == i) {
        return index;
      }
    }
    return -1;
  }

  @Override
  public Integer remove(int index) {
    ensureMutable();
    checkIndex(index);
    int value = elements[index];
    // Removing the last element needs no shift, so only size drops.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public Integer set(int index, Integer element) {
    int value = (Integer) element;
    ensureMutable();
    checkIndex(index);
    int previousValue = elements[index];
    elements[index] = value;
    return previousValue;
  }

  @Override
  public boolean add(Integer element) {
    addInt((Integer) element);
    return true;
  }

  public void addInt(int element) {
    ensureMutable();
    int size = this.size;
    int[] elements = this.elements;
    if (size == elements.length) {
      int[] newElements = new int[((size * 3) / 2) + 1];
      System.arraycopy(elements, 0, newElements, 0, size);
      this.elements = newElements;
    }
    this.elements[this.size++] = element;
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  public int getInt(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IntArrayList)) {
      // Any other kind of list is compared element by element through the base class.
      return super.equals(o);
    }

    IntArrayList other = (IntArrayList) o;
    if (size != other.size) {
      return false;
    }

    final int[] arr = other.elements;
    for (int i = 0; i < size; i++) {
      if (elements[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  public final String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  @Override
  public IntSource slice(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }

    // Example: with size 3 and capacity 10, the copy has an array of length 10 and keeps size 3. A
    // capacity below size is rejected.
    return new IntArrayList(Arrays.copyOf(elements, capacity), size);
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // This is the List.hashCode formula over the unboxed values, so [1, 2] gives 31 * (31 * 1 +
      // 1) + 2 = 994, the same as any List<Integer> holding the same values.
      result = (31 * result) + elements[i];
    }
    return result;
  }

  @Override
  public boolean remove(Object o) {
    ensureMutable();
    for (int i = 0; i < size; i++) {
      // elements[i] is boxed to Integer here, so only an Integer argument can match. A Long 1
      // never matches a stored 1.
      if (o.equals(elements[i])) {
        System.arraycopy(elements, i + 1, elements, i, size - i - 1);
        size--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // The range is half-open, so removing (1, 3) from [a, b, c, d] leaves [a, d].
    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public int size() {
    return size;
  }
}
