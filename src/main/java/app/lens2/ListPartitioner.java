package app.lens2;

/** Splits a list into groups and gives back the groups joined in order (PartitionTransformer: pinned lenses first). */
public interface ListPartitioner {
    Object partition(Object source);
}
