package app.lens2;

/**
 * The retry policy that never runs out: its index, the count of retries the response transformer
 * allows (CustomMaxCount gives 3), is the largest int.
 */
public final class InfiniteRetryPolicy extends IndexedItem {
    public static final InfiniteRetryPolicy INSTANCE = new InfiniteRetryPolicy();

    private InfiniteRetryPolicy() {
        super(Integer.MAX_VALUE, null);
    }

    @Override
    public String toString() {
        return "Infinite";
    }
}
