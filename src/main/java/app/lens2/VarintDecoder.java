package app.lens2;

public class VarintDecoder extends ValueDecoder {
    public VarintDecoder() {
        super(null);
    }

    @Override
    public int readValue(ByteSink3 zn, int offset) {
        return zn.getLength();
    }
}
