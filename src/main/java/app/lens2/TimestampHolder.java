/*
 * Parses one script tag body: a string name, then for onMetaData an ECMA array whose values
 * readValue decodes recursively by their AMF0 type bytes. Only a positive duration entry is kept,
 * converted from seconds into durationUs.
 */
package app.lens2;

import app.media.ParsableByteArray;

import com.belrorix.camerakit.internal.k0_2;
import com.belrorix.camerakit.internal.o6_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads an FLV script tag: the stream's duration from its AMF0 "onMetaData" array. */
public final class TimestampHolder extends o6_2 {
    /**
     * Stays at this unset value until a metadata tag with a positive duration arrives.
     */
    public long durationUs = -9223372036854775807L;

    public TimestampHolder() {
        super(null);
    }

    @Override
    public boolean t(ParsableByteArray data) {
        return true;
    }

    @Override
    public boolean y(ParsableByteArray data, long timeUs) throws k0_2 {
        // The tag must open with a string (type 2) for its name; anything else throws k0_2.
        if (data.readUnsignedByte() != 2) {
            throw new k0_2();
        }
        if (!"onMetaData".equals(readString(data)) || data.readUnsignedByte() != 8) {
            return false;
        }
        Object duration = readEcmaArray(data).get("duration");
        if (duration instanceof Double && (Double) duration > 0.0d) {
            // Seconds to microseconds: a duration of 12.5 becomes 12500000.
            durationUs = (long) ((Double) duration * 1000000.0d);
        }
        // y returns false on each path that does not throw.
        return false;
    }

    private static String readString(ParsableByteArray data) {
        // A 16-bit length followed by that many UTF-8 bytes; the position moves past them.
        int length = data.readUnsignedShort();
        String value = new String(data.data, data.position, length, java.nio.charset.StandardCharsets.UTF_8);
        data.skipBytes(length);
        return value;
    }

    private static Map<String, Object> readEcmaArray(ParsableByteArray data) {
        int count = data.readInt();
        Map<String, Object> map = new HashMap<>(count);
        for (int i = 0; i < count; i++) {
            String key = readString(data);
            // Each entry is a key, a type byte and a value; entries of types readValue does not
            // handle come back null and are left out of the map.
            Object value = readValue(data, data.readUnsignedByte());
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    private static Object readValue(ParsableByteArray data, int type) {
        switch (type) {
            case 0:
                return Double.longBitsToDouble(data.readLong());
            case 1:
                return data.readUnsignedByte() == 1;
            case 2:
                return readString(data);
            case 3: {
                Map<String, Object> object = new HashMap<>();
                // An object has no count: key and value pairs run until a type byte of 9 ends it.
                while (true) {
                    String key = readString(data);
                    int valueType = data.readUnsignedByte();
                    if (valueType == 9) {
                        return object;
                    }
                    Object value = readValue(data, valueType);
                    if (value != null) {
                        object.put(key, value);
                    }
                }
            }
            case 8:
                return readEcmaArray(data);
            case 10: {
                int count = data.readInt();
                List<Object> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    Object value = readValue(data, data.readUnsignedByte());
                    if (value != null) {
                        list.add(value);
                    }
                }
                return list;
            }
            case 11: {
                // A date is a millisecond count stored as a double, followed by two bytes that are
                // skipped.
                Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                data.skipBytes(2);
                return date;
            }
            default:
                return null;
        }
    }
}
