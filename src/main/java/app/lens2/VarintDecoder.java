/*
 * writeTo ignores offset and returns the sink's getLength() result.
 */
package app.lens2;

public class VarintDecoder extends ByteWriter {
    public VarintDecoder() {
        super(null);
    }

    @Override
    public int writeTo(ByteSink3 zn, int offset) {
        return zn.getLength();
    }
}
