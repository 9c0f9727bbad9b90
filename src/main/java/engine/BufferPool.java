package engine;

// Missing from the first commit; HttpDataSourceFactory's field initializer `new BufferPool(1)` needs it and hands it
// to every DefaultHttpDataSource it makes (the place of the data sources' default request properties). Nothing sets
// or reads anything on it, and nothing shows what the int means, so it is not kept.
public final class BufferPool {
    public BufferPool(int ignored) {
    }
}
