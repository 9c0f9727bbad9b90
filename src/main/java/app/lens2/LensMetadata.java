package app.lens2;

import java.util.Collections;
import java.util.List;

public final class LensMetadata {
    public int width;
    public int height;

    public String name = "";

    public String id = "";

    public List<String> tags = Collections.emptyList();

    public String description = "";

    public String source = null;

    public boolean enabled = false;

    public boolean hidden = false;

    public int priorityA = -1;

    public int priorityB = -1;

    public int statusA = -1;

    public int statusB = -1;

    public int rankIndex = -1;

    // -1 when neither status is set; otherwise bit 0 for statusA == 1 and bit 1 for statusB == 1
    public int getStatusFlags() {
        if (statusA == -1 && statusB == -1) {
            return -1;
        } else {
            return (statusA == 1 ? 1 : 0) | (statusB == 1 ? 2 : 0);
        }
    }

    // A set value is offset by ref when the keys match and reset to -1 when they don't
    public static int mergeRank(
            int instanceValue, String key, String testKey,
            int ref
    ) {
        if (key.isEmpty() || instanceValue == -1) {
            return instanceValue;
        } else {
            return key.equals(testKey) ? instanceValue + ref : -1;
        }
    }

}
