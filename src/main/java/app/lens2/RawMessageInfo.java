/*
 * Bundles a message schema, an info string and an object array, and derives an integer flags value
 * from the first chars of the info string.
 */
package app.lens2;

public final class RawMessageInfo implements Marker14 {
    public final Tagged2 schema;
    public final Object[] objects;
    public final String info;
    public final int flags;

    public RawMessageInfo(Tagged2 tagged2, String string, Object[] objectArray) {
        this.schema = tagged2;
        this.info = string;
        this.objects = objectArray;
        // Values at or above 0xD800 continue into the following chars, 13 bits each
        int flags = string.charAt(0);
        // Example: chars 0xD801 then 0x0002 give 1 from the first and 2 << 13 from the second, so
        // flags is 16385.
        if (flags >= 55296) {
            int n = flags & 0x1FFF;
            int n2 = 1;
            int n3 = 13;
            while (true) {
                int n4 = n2 + 1;
                char c = string.charAt(n2);
                if (c >= 55296) {
                    n |= (c & 0x1FFF) << n3;
                    n3 += 13;
                    n2 = n4;
                    continue;
                }
                flags = n | (c << n3);
                break;
            }
        }
        this.flags = flags;
    }
}
