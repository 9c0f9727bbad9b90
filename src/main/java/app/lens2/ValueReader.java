package app.lens2;

public interface ValueReader {
    boolean readBoolean(ValueKey valueKey);

    float readFloat(ValueKey valueKey);

    int readInt(ValueKey valueKey);

    long readLong(ValueKey valueKey);

    String readString(ValueKey valueKey);
}
