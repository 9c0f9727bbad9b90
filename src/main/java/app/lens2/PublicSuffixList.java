/*
 * Holds public suffix data as two sorted byte lists loaded from a gzip resource, and finds a
 * name's labels in such a list by binary search. load reads two length-prefixed blocks, publishes
 * them under the object's lock, and then releases loadedLatch so that waiting threads can go on.
 * lookup is static and works on whichever list it is given, matching the labels from index start
 * joined by dots.
 */
package app.lens2;

import java.io.EOFException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class PublicSuffixList {
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Counted down only after both arrays are stored.
     */
    public final CountDownLatch loadedLatch = new CountDownLatch(1);

    public byte[] ruleBytes;
    public byte[] suffixBytes;

    public static final byte[] WILDCARD_RULE = {'*'};
    public static final String[] EMPTY_RULES = new String[0];
    public static final String[] WILDCARD_RULES = {"*"};

    public static final PublicSuffixList INSTANCE = new PublicSuffixList();

    public void load() throws EOFException {
        InputStream in = PublicSuffixList.class.getResourceAsStream("publicsuffixes.gz");
        // Without the resource, the method returns before the latch is released, so threads
        // awaiting it keep waiting.
        if (in == null) return;

        Logger logger = Logging.LOGGER;
        // Read the data.
        BufferedSource data = com.belrorix.camerakit.internal.MediaUtils.buffered(
                new GzipInputSource(new InputStreamSource(in, new StreamTimeout())));
        byte[] suffixes;
        byte[] rules;
        try {
            BufferedSourceImpl reader = (BufferedSourceImpl) data;
            // The stream holds a 4-byte length and that many suffix bytes, then a second length
            // followed by the rule bytes.
            int totalBytes = reader.readInt();
            suffixes = new byte[totalBytes];
            reader.readFully(suffixes);

            int totalRules = reader.readInt();
            rules = new byte[totalRules];
            reader.readFully(rules);
        } finally {
            // The stream is closed even when a read fails; the exception then propagates before
            // any field is set.
            IoUtils.closeQuietly(data);
        }

        // Both arrays are assigned together under the lock, so a reader holding the same lock
        // never sees one new array beside one old one.
        synchronized (this) {
            this.suffixBytes = suffixes;
            this.ruleBytes = rules;
        }

        loadedLatch.countDown();
    }

    /** Binary search over the '\n'-separated entries in {@code bytes} for the given labels. */
    public static String lookup(byte[] bytes, final byte[][] rules, int start) {
        // The search range is [low, high) in byte offsets. The list must be sorted bytewise, and
        // every entry must end with '\n'.
        int low = 0;
        int high = bytes.length;
        String result = null;

        while (low < high) {
            // Walk back to the start of the entry around the midpoint.
            int offset = (low + high) / 2;
            while (offset > -1 && bytes[offset] != '\n') {
                offset--;
            }
            // Stopping at -1 makes offset 0 for the first entry.
            offset++;

            // Find the end of that entry.
            int size = 1;
            // size starts at 1 because an entry has at least one byte; end is the offset of its
            // '\n'.
            while (bytes[offset + size] != '\n') {
                size++;
            }
            int end = offset + size;

            int delta;
            int rulePos = start;
            int ruleByteOffset = 0;
            int byteOffset = 0;
            // A '.' is inserted between labels, so the labels {"foo", "com"} compare as "foo.com".
            boolean expectDot = false;

            while (true) {
                int currentRuleByte;
                if (expectDot) {
                    currentRuleByte = '.';
                    expectDot = false;
                } else {
                    currentRuleByte = rules[rulePos][ruleByteOffset] & 0xFF;
                }

                // Both bytes are masked to 0..255 so the order matches the unsigned bytewise sort
                // of the list.
                delta = currentRuleByte - (bytes[offset + byteOffset] & 0xFF);

                if (delta != 0) {
                    break;
                }

                byteOffset++;
                ruleByteOffset++;
                // Entry exhausted with all bytes equal; the length check below decides the
                // direction.
                if (byteOffset == size) {
                    break;
                }

                if (rules[rulePos].length == ruleByteOffset) {
                    if (rulePos == rules.length - 1) {
                        break;
                    }
                    rulePos++;
                    // -1 is offset by the increment after the inserted dot, so the next label
                    // starts at byte 0.
                    ruleByteOffset = -1;
                    expectDot = true;
                }
            }

            if (delta < 0) {
                // The labels sort before this entry, so the search continues in the part that ends
                // before the entry's start.
                high = offset - 1;
            } else if (delta > 0) {
                low = end + 1;
            } else {
                // The common prefix matched, so the remaining lengths are compared; the unread
                // tail of the current label and all later labels count, but the dots between them
                // do not.
                int domainByteCount = size - byteOffset;
                int ruleByteCount = rules[rulePos].length - ruleByteOffset;

                while (rulePos < rules.length - 1) {
                    ruleByteCount += rules[++rulePos].length;
                }

                if (ruleByteCount < domainByteCount) {
                    high = offset - 1;
                } else if (ruleByteCount > domainByteCount) {
                    low = end + 1;
                } else {
                    // Exact match: the whole entry is decoded with IoUtils.CHARSET.
                    result = new String(bytes, offset, size, IoUtils.CHARSET);
                    break;
                }
            }
        }
        // null when no entry matches the joined labels.
        return result;
    }
}
