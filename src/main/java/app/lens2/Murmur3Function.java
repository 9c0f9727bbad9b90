// Missing from the first commit; LensFileResolver needs it (the 32-bit Murmur3 hash function, seed 0, that hands out Murmur3Hasher).
package app.lens2;

public final class Murmur3Function extends BytesHasher {
    public static final Murmur3Function HASHER = new Murmur3Function(0);

    public final int seed;

    public Murmur3Function(int seed) {
        this.seed = seed;
    }

    @Override
    public ByteSink2 createHasher() {
        return new Murmur3Hasher(seed);
    }
}
