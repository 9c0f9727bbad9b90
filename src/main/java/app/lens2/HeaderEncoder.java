/*
 * Builds an immutable, ordered registry of stream transformers keyed by id, each with a flag that
 * says whether it is advertised. It also precomputes the comma-joined advertised ids as US-ASCII
 * bytes. Each registry is built from a previous one plus one transformer, so chains of constructor
 * calls grow the set, as the static FALLBACK does with GzipCodec and then IdentityTransform.
 */
package app.lens2;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class HeaderEncoder {

    public static final Tagged7<String> SEPARATOR = new Tagged7<>(String.valueOf(','), 2);

    /**
     * US-ASCII bytes of the advertised ids joined by the separator; empty when no id is
     * advertised.
     */
    public final byte[] encoded;

    /**
     * Unmodifiable map from id to entry. Insertion order is kept, and the newest transformer is
     * last.
     */
    public final Map<String, TransformerInfo> entries;

    public HeaderEncoder() {
        entries = new LinkedHashMap(0);
        encoded = new byte[0];
    }

    /**
     * Copies previous and adds or replaces the entry for the reporter's id. previous itself is
     * left unchanged.
     */
    public HeaderEncoder(StreamTransformer reporter, boolean z, HeaderEncoder previous) {
        String id = reporter.getId();
        // Guava's checkArgument throws IllegalArgumentException for an id containing a comma,
        // because a comma would split it in the joined list.
        Preconditions.checkArgument(!id.contains(","), "Comma is currently not allowed in message encoding");
        // Initial map size: previous size, plus one if the id is new. Two previous entries and a
        // new id give 3.
        int size = previous.entries.size();
        if (!previous.entries.containsKey(reporter.getId())) {
            size++;
        }
        Map<String, TransformerInfo> map = new LinkedHashMap<>(size);
        for (TransformerInfo info : previous.entries.values()) {
            String id2 = info.transformer.getId();
            // Skipping the matching id here and re-adding it below moves a replaced entry to the
            // end with the new flag.
            if (!id2.equals(id)) {
                map.put(id2, new TransformerInfo(info.transformer, info.advertised));
            }
        }
        map.put(id, new TransformerInfo(reporter, z));
        this.entries = Collections.unmodifiableMap(map);
        Tagged7<String> separator = SEPARATOR;
        // Collects only advertised ids. HashSet order decides the joined order, which can differ
        // from the map order.
        HashSet<String> advertisedIds = new HashSet<>(entries.size());
        for (Map.Entry<String, TransformerInfo> entry : entries.entrySet()) {
            if (entry.getValue().advertised) {
                advertisedIds.add(entry.getKey());
            }
        }
        Iterable advertised = Collections.unmodifiableSet(advertisedIds);
        Objects.requireNonNull(separator);
        // With no advertised id the builder stays empty, and encoded has zero bytes.
        Iterator it = advertised.iterator();
        StringBuilder sb = new StringBuilder();
        // Joins the advertised ids with the separator.
        try {
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                if (!(next instanceof CharSequence)) {
                    ((Appendable) sb).append((CharSequence) next.toString());
                    while (it.hasNext()) {
                        ((Appendable) sb).append((CharSequence) separator.value);
                        Object next2 = it.next();
                        Objects.requireNonNull(next2);
                        if (next2 instanceof CharSequence) {
                            ((Appendable) sb).append((CharSequence) next2);
                        } else {
                            ((Appendable) sb).append((CharSequence) next2.toString());
                        }
                    }
                } else {
                    ((Appendable) sb).append((CharSequence) next);
                    while (it.hasNext()) {
                        ((Appendable) sb).append((CharSequence) separator.value);
                        Object next3 = it.next();
                        Objects.requireNonNull(next3);
                        if (next3 instanceof CharSequence) {
                            ((Appendable) sb).append((CharSequence) next3);
                        } else {
                            ((Appendable) sb).append((CharSequence) next3.toString());
                        }
                    }
                }
            }
        } catch (IOException e) {
            // StringBuilder's append never really throws IOException; Appendable only declares it,
            // so the catch turns it into an AssertionError.
            throw new AssertionError(e);
        }
        this.encoded = sb.toString().getBytes(Charset.forName("US-ASCII"));
    }

    /**
     * Holds both GzipCodec and IdentityTransform. Only the gzip entry is advertised, so encoded
     * contains only that codec's id.
     */
    public static final HeaderEncoder FALLBACK;

    static {
        HeaderEncoder empty = new HeaderEncoder();
        GzipCodec gzip = new GzipCodec();
        HeaderEncoder withGzip = new HeaderEncoder(gzip, true, empty);
        Reporter identity = IdentityTransform.IDENTITY;
        HeaderEncoder withIdentity = new HeaderEncoder(identity, false, withGzip);
        FALLBACK = withIdentity;
    }
}
