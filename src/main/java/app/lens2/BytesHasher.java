package app.lens2;

public abstract class BytesHasher {
    public abstract Hasher createHasher();

    public HashCode encode(byte[] input) {
        return this.encodeRange(input, 0, input.length);
    }

    public HashCode encodeRange(byte[] input, int offset, int length) {
        base.Preconditions.checkPositionIndexes(offset, offset + length, input.length);
        base.Preconditions.checkArgument(length >= 0, "expectedInputSize must be >= 0 but was %s", length);
        return this.createHasher().putBytes(input, offset, length).hash();
    }
}
