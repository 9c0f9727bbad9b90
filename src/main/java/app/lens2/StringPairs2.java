/*
 * Holds a flat array of alternating keys and values, taken directly from an array (mode 0) or
 * copied out of a StringPairSource list (mode 1). Only mode 1 has a custom toString, which prints
 * one "key: value" line per pair.
 */
package app.lens2;

import java.util.List;

public final class StringPairs2 {
    public final int mode;
    public final String[] keyValues;

    public StringPairs2(String[] keyValues) {
        this.mode = 0;
        this.keyValues = keyValues;
    }

    public StringPairs2(StringPairSource stringPairSource) {
        this.mode = 1;
        List keyValues = stringPairSource.namesAndValues;
        this.keyValues = (String[]) keyValues.toArray(new String[keyValues.size()]);
    }

    public String toString() {
        switch (this.mode) {
            case 1 : {
                StringBuilder sb = new StringBuilder();
                // An odd trailing element is dropped: five entries give two lines.
                int count = this.keyValues.length / 2;
                for (int i = 0; i < count; i++) {
                    String key;
                    int index = i * 2;
                    if (index < 0 || index >= this.keyValues.length) {
                        key = null;
                    } else {
                        key = this.keyValues[index];
                    }
                    sb.append(key);
                    sb.append(": ");
                    sb.append(valueAt(i));
                    sb.append("\n");
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Reads the value at slot 2*index+1 and returns null when that slot falls outside the array;
     * index 1 on ["a","1","b","2"] returns "2".
     */
    public String valueAt(int index) {
        int i2 = index * 2;
        if (i2 + 1 < 0) {
            return null;
        }
        String[] pairs = this.keyValues;
        if (i2 + 1 >= pairs.length) {
            return null;
        }
        return pairs[i2 + 1];
    }
}
