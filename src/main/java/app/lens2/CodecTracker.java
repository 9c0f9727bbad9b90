package app.lens2;

/** Keeps account of the codecs that encoders hold: a lease on acquire, given back on register. */
public interface CodecTracker {
    CodecLease acquire(CodecSession session);

    void register(CodecLease lease);
}
