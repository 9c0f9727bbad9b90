/*
 * Stores header name/value pairs flat in one array, with the name at 2i and the value at 2i+1, and
 * size counting pairs. Values are byte arrays, or LazyValue objects turned into bytes when read.
 * put appends, get scans newest first, and removeAll compacts in place. toString shows values as
 * ASCII, or as unpadded base64 for names ending in -bin.
 */
package app.lens2;

import com.google.common.base.Preconditions;
import com.google.common.io.BaseEncoding;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

public final class Metadata {

    public static final StringCodec<String> asciiMarshaller = new StringSerializer();

    public static final BaseEncoding binaryMarshaller = BaseEncoding.base64().omitPadding();

    public int size;
    public Object[] namesAndValues;

    /**
     * The varargs array becomes the backing store as given, so size must not exceed half its
     * length.
     */
    public Metadata(int size, byte[]... namesAndValues) {
        this.size = size;
        this.namesAndValues = namesAndValues;
    }

    /**
     * Copies only the 2*size used slots into a fresh Object[], which also turns a byte[][] store
     * into one that can hold LazyValue. newCapacity must be at least 2*size.
     */
    public final void resize(int newCapacity) {
        Object[] object = new Object[newCapacity];
        if (!this.isEmpty()) {
            System.arraycopy(namesAndValues, 0, object, 0, size * 2);
        }

        namesAndValues = object;
    }

    /**
     * An instance from the no-argument constructor has a null array, reported as capacity 0.
     */
    public final int capacity() {
        return namesAndValues != null ? namesAndValues.length : 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public <T> void removeAll(BaseMetadataKey<T> headerKey) {
        if (this.isEmpty()) {
            return;
        }

        int nextFreeIndex = 0;

        for (int i = 0; i < size; i++) {
            // Kept pairs slide down to nextFreeIndex in their original order. For example, with
            // names a, b, a and a removed, b ends in pair 0, the fill clears slots 2 to 5, and
            // size becomes 1.
            if (!Arrays.equals(headerKey.nameBytes, getKeyBytes(i))) {
                byte[] keyBytes2 = getKeyBytes(i);
                Object value = namesAndValues[i * 2 + 1];
                Object[] namesAndValues2 = namesAndValues;
                namesAndValues2[nextFreeIndex * 2] = keyBytes2;
                // A byte[][] backing array cannot hold non-byte[] values.
                if (namesAndValues2 instanceof byte[][]) {
                    resize(this.capacity());
                }
                namesAndValues[nextFreeIndex * 2 + 1] = value;
                nextFreeIndex++;
            }
        }
        Arrays.fill(namesAndValues, nextFreeIndex * 2, size * 2, null);
        size = nextFreeIndex;
    }

    public <T> void put(BaseMetadataKey<T> headerKey, T value) {
        Preconditions.checkNotNull(headerKey, "key");
        Preconditions.checkNotNull(value, "value");
        int used = size * 2;
        // Growth doubles the slot count with a floor of 8. An empty store gets 8 slots (4 pairs),
        // and the fifth put, at 8 used slots, grows it to 16.
        if (used == 0 || used == this.capacity()) {
            resize(Math.max(size * 2 * 2, 8));
        }
        int index = size * 2;
        namesAndValues[index] = headerKey.nameBytes;
        namesAndValues[index + 1] = headerKey.toBytes(value);
        ++size;
    }

    public <T> T get(BaseMetadataKey<T> key) {
        // Scanning from the last pair means a name put twice returns its later value; a missing
        // name returns null.
        int p = size - 1;

        while (p >= 0) {
            if (!Arrays.equals(key.nameBytes, getKeyBytes(p))) {
                --p;
                continue;
            }
            Object ret = namesAndValues[p * 2 + 1];

            if (ret instanceof byte[]) {
                return key.parse((byte[]) ret);
            }

            // Any value that is not a byte[] is treated as a LazyValue; its bytes are produced on
            // each read and parsed by the key.
            LazyValue lazyValue = (LazyValue) ret;
            Objects.requireNonNull(lazyValue);
            return key.parse(lazyValue.toBytes());
        }

        return null;
    }

    public final byte[] getKeyBytes(int i) {
        return (byte[]) namesAndValues[i * 2];
    }

    public final byte[] getBinaryValue(int i) {
        Object value = namesAndValues[i * 2 + 1];
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        return ((LazyValue) value).toBytes();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Metadata(");
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                sb.append(',');
            }
            String key = new String(getKeyBytes(i), StandardCharsets.US_ASCII);
            sb.append(key);
            sb.append('=');
            // Names ending in -bin hold binary data, so they are shown base64-encoded without
            // padding; other values are decoded as US-ASCII.
            if (key.endsWith("-bin")) {
                sb.append(binaryMarshaller.encode(getBinaryValue(i)));
            } else {
                sb.append(new String(getBinaryValue(i), StandardCharsets.US_ASCII));
            }
        }
        sb.append(')');
        return sb.toString();
    }

    public Metadata() {

    }

    /** A value kept unserialized until its bytes are asked for. */
    public interface LazyValue {
        byte[] toBytes();
    }
}
