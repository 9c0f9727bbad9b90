/*
 * Node of a timed-text tree whose output goes into one SpannableStringBuilder per target key.
 * appendText walks the subtree active at a given time, appends text, and records each builder's
 * length before and after the node in startOffsets and endOffsets. applyStyles must run afterwards
 * with the same time; it turns those offset pairs into spans from the node's inline style and its
 * style ids, looked up in a shared map. collectTimes gathers bounding times into a sorted set, and
 * collectPairs gathers (key, content) pairs from div nodes. Children live in an ordered list that
 * is created lazily.
 */
package app.lens2;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.lens2.qy3;

public final class TtmlNode {
    public final String content;
    public final long endTime;
    public final HashMap<String, Integer> endOffsets;
    /**
     * True exactly when the text passed in was non-null; in appendText it decides whether this
     * node appends text.
     */
    public final boolean hasText;
    public List<TtmlNode> children;
    public final String tag;
    /**
     * Builder key this node writes to; an empty string means the node keeps the key inherited from
     * its parent.
     */
    public final String target;
    public final String text;

    /**
     * Creates the builder on first use, so later appends and length reads for the key always find
     * one.
     */
    public static SpannableStringBuilder getOrCreateBuilder(String str, Map<String, SpannableStringBuilder> map) {
        if (!map.containsKey(str)) {
            map.put(str, new SpannableStringBuilder());
        }
        return map.get(str);
    }

    public int getChildCount() {
        List<TtmlNode> list = this.children;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public TtmlNode(String str, String str2, long j, long j2, qy3 style, String[] strArr, String str3, String str4) {
        this.tag = str;
        this.text = str2;
        this.content = str4;
        this.style = style;
        this.styleIds = strArr;
        this.hasText = str2 != null;
        this.startTime = j;
        this.endTime = j2;
        // A null target throws NullPointerException, so target is never null afterwards. Both
        // offset maps start empty.
        if (str3 != null) {
            this.target = str3;
            this.startOffsets = new HashMap<>();
            this.endOffsets = new HashMap<>();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * With no children, every index throws IndexOutOfBoundsException, consistent with
     * getChildCount returning 0.
     */
    public TtmlNode getChild(int i) {
        List<TtmlNode> list = this.children;
        if (list != null) {
            return list.get(i);
        }
        throw new IndexOutOfBoundsException();
    }

    public final long startTime;
    public final qy3 style;
    public final String[] styleIds;
    public final HashMap<String, Integer> startOffsets;

    public void addChild(TtmlNode ttmlNode) {
        if (this.children == null) {
            this.children = new ArrayList();
        }
        this.children.add(ttmlNode);
    }

    /**
     * The value -9223372036854775807 leaves that side of the interval open, and the end is
     * exclusive. With start 100 and end 200, time 199 is active and 200 is not. With start 100 and
     * an open end, every time from 100 on is active. With both sides open, every time is active.
     */
    public boolean isActive(long j) {
        long start = this.startTime;
        long end = this.endTime;
        return (start == -9223372036854775807L && end == -9223372036854775807L)
                || (start <= j && end == -9223372036854775807L)
                || (start == -9223372036854775807L && j < end)
                || (start <= j && j < end);
    }

    /**
     * Reads the offsets left by the last appendText. A key whose start and end are equal got no
     * text from this node and gets no span. A key missing from startOffsets, for example one whose
     * builder was first created by a child, starts at 0.
     */
    public final void applyStyles(long j, Map<String, qy3> map, Map<String, SpannableStringBuilder> map2) {
        if (!isActive(j)) {
            return;
        }
        for (Map.Entry<String, Integer> entry : this.endOffsets.entrySet()) {
            String key = entry.getKey();
            int intValue = this.startOffsets.containsKey(key) ? this.startOffsets.get(key).intValue() : 0;
            int intValue2 = entry.getValue().intValue();
            if (intValue != intValue2) {
                // The builder is fetched from map2 without a null check, so map2 must hold every
                // key recorded in endOffsets.
                SpannableStringBuilder spannableStringBuilder = map2.get(key);
                qy3 style3 = this.style;
                String[] strArr = this.styleIds;
                boolean z = true;
                // Without an inline style, a single id uses the referenced style directly, and
                // several ids go through b on a fresh qy3. With an inline style, each referenced
                // style is passed to b on that inline object. An empty id array with no inline
                // style leaves style3 null, so no spans are set.
                if (style3 != null || strArr != null) {
                    if (style3 == null && strArr.length == 1) {
                        style3 = map.get(strArr[0]);
                    } else if (style3 == null && strArr.length > 1) {
                        style3 = new qy3();
                        for (String str : strArr) {
                            style3.b(map.get(str));
                        }
                    } else if (!(style3 == null || strArr == null || strArr.length != 1)) {
                        style3.b(map.get(strArr[0]));
                    } else if (!(style3 == null || strArr == null || strArr.length <= 1)) {
                        for (String str2 : strArr) {
                            style3.b(map.get(str2));
                        }
                    }
                    if (style3 != null) {
                        if (style3.a() != -1) {
                            spannableStringBuilder.setSpan(new StyleSpan(style3.a()), intValue, intValue2, 33);
                        }
                        if (style3.f != 1) {
                            z = false;
                        }
                        if (z) {
                            spannableStringBuilder.setSpan(new StrikethroughSpan(), intValue, intValue2, 33);
                        }
                        if (style3.g == 1) {
                            spannableStringBuilder.setSpan(new UnderlineSpan(), intValue, intValue2, 33);
                        }
                        if (style3.c) {
                            if (style3.c) {
                                spannableStringBuilder.setSpan(new ForegroundColorSpan(style3.b), intValue, intValue2, 33);
                            } else {
                                throw new IllegalStateException("Font color has not been defined.");
                            }
                        }
                        if (style3.e) {
                            if (style3.e) {
                                spannableStringBuilder.setSpan(new BackgroundColorSpan(style3.d), intValue, intValue2, 33);
                            } else {
                                throw new IllegalStateException("Background color has not been defined.");
                            }
                        }
                        if (style3.a != null) {
                            spannableStringBuilder.setSpan(new TypefaceSpan(style3.a), intValue, intValue2, 33);
                        }
                        if (style3.m != null) {
                            spannableStringBuilder.setSpan(new AlignmentSpan.Standard(style3.m), intValue, intValue2, 33);
                        }
                        // j selects the size span. 1 gives an absolute size of (int) k in
                        // density-independent pixels, 2 a relative scale of k, and 3 a relative
                        // scale of k / 100, so k of 150 scales by 1.5. Any other value of j adds
                        // no size span.
                        int i = style3.j;
                        if (i == 1) {
                            spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) style3.k, true), intValue, intValue2, 33);
                        } else if (i == 2) {
                            spannableStringBuilder.setSpan(new RelativeSizeSpan(style3.k), intValue, intValue2, 33);
                        } else if (i == 3) {
                            spannableStringBuilder.setSpan(new RelativeSizeSpan(style3.k / 100.0f), intValue, intValue2, 33);
                        }
                    }
                }
            }
        }
        // Children are styled after this node, so the spans for nested text are set after those of
        // the enclosing node.
        for (int i2 = 0; i2 < getChildCount(); i2++) {
            getChild(i2).applyStyles(j, map, map2);
        }
    }

    public final void appendText(long j, boolean z, String str, Map<String, SpannableStringBuilder> map) {
        int i;
        // Both maps are cleared on every call, so nodes that return early or only append keep
        // empty offset ranges, and applyStyles finds nothing to style for them.
        this.startOffsets.clear();
        this.endOffsets.clear();
        if ("metadata".equals(this.tag)) {
            return;
        }
        if (!"".equals(this.target)) {
            str = this.target;
        }
        // z is set when some ancestor at or above the caller has an empty tag. In that case a text
        // node appends its text, and an empty-tag node without text appends one line break,
        // without recursing into children. Otherwise only active nodes go on to record offsets and
        // recurse.
        if (this.hasText && z) {
            getOrCreateBuilder(str, map).append((CharSequence) this.text);
        } else if ("".equals(this.tag) && z) {
            getOrCreateBuilder(str, map).append('\n');
        } else if (isActive(j)) {
            // Recording every builder's length before the children append makes each key's range
            // cover exactly this node's own output.
            for (Map.Entry<String, SpannableStringBuilder> entry : map.entrySet()) {
                this.startOffsets.put(entry.getKey(), Integer.valueOf(entry.getValue().length()));
            }
            boolean equals = "".equals(this.tag);
            for (int i2 = 0; i2 < getChildCount(); i2++) {
                getChild(i2).appendText(j, z || equals, str, map);
            }
            if (equals) {
                SpannableStringBuilder orCreateBuilder = getOrCreateBuilder(str, map);
                // Scans back past trailing spaces, and adds a newline only if the last other
                // character is not already one. For example, "abc  " becomes "abc  \n", "abc\n "
                // is left unchanged, and an empty or all-space builder gets nothing.
                int length = orCreateBuilder.length() - 1;
                while (true) {
                    if (length < 0) {
                        i = -1;
                        break;
                    } else if (orCreateBuilder.charAt(length) == ' ') {
                        length--;
                    } else {
                        i = length;
                        break;
                    }
                }
                if (i >= 0 && orCreateBuilder.charAt(i) != '\n') {
                    orCreateBuilder.append('\n');
                }
            }
            for (Map.Entry<String, SpannableStringBuilder> entry2 : map.entrySet()) {
                this.endOffsets.put(entry2.getKey(), Integer.valueOf(entry2.getValue().length()));
            }
        }
    }

    /**
     * Only an active div with non-null content adds the pair (key, content), and it stops there.
     * Every other node, active or not, passes its own or the inherited key down to all of its
     * children.
     */
    public final void collectPairs(long j, String str, List<Pair<String, String>> list) {
        if (!"".equals(this.target)) {
            str = this.target;
        }
        if (!isActive(j) || !"div".equals(this.tag) || this.content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                getChild(i).collectPairs(j, str, list);
            }
            return;
        }
        list.add(new Pair<>(str, this.content));
    }

    /**
     * Times are added only when z is set, for empty-tag nodes, and for divs with content. Open
     * bounds are skipped, and the TreeSet removes duplicates and keeps the times sorted: spans 0
     * to 5 and 5 to 9 give {0, 5, 9}.
     */
    public final void collectTimes(TreeSet<Long> treeSet, boolean z) {
        boolean equals = "".equals(this.tag);
        boolean equals2 = "div".equals(this.tag);
        if (z || equals || (equals2 && this.content != null)) {
            long j = this.startTime;
            if (j != -9223372036854775807L) {
                treeSet.add(Long.valueOf(j));
            }
            long j2 = this.endTime;
            if (j2 != -9223372036854775807L) {
                treeSet.add(Long.valueOf(j2));
            }
        }
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                // Passing z || equals lets an empty-tag node switch time collection on for its
                // whole subtree.
                this.children.get(i).collectTimes(treeSet, z || equals);
            }
        }
    }
}
