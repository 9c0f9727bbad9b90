/*
 * Queue buffer that can also map a slot number to an index.
 */
package app.lens2;

public interface IndexedSequence<T> extends QueueBuffer<T> {
    int getIndexOfSlot(int slot);
}
