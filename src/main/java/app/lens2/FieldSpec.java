// Missing from the first commit; needed by app.lens2.MessageSchema2, whose HEVC profile-level map is
// built by chained calls of(tier, level, builder, key, nextKey): each puts key -> HevcTierLevel(tier,
// level) and hands back the next key (1 -> main tier level 30 ... 33554432 -> high tier level 186).
package app.lens2;

import com.google.common.collect.ImmutableMap;

public final class FieldSpec {
    public static int of(int tier, int level, ImmutableMap.Builder builder, int key, int nextKey) {
        builder.put(key, new HevcTierLevel(tier, level));
        return nextKey;
    }
}
