/*
 * Collects per-class publish settings into an insertion-ordered map, plus fields for a file
 * supplier, handler, enabled stream, class filter and timeout. Each addEntry call stores the
 * entry, then replaces snapshot with a separate copy of the map, and returns the builder for
 * chaining.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PublishConfigBuilder {
    /**
     * Keyed by class, so adding the same class again replaces its entry but keeps its original
     * position.
     */
    public final Map<Class<?>, PublishEntry<Object>> entries = new LinkedHashMap<>();

    public ValueSupplier4<? extends File> fileSupplier;

    public PublishHandler handler;

    public Observable<Boolean> enabled;

    public BinaryFunction<? super Class<?>, ? super Boolean, Boolean> classFilter;

    public Long timeoutMillis;

    public Map<Class<?>, PublishEntry<Object>> snapshot;

    public final PublishConfigBuilder addEntry(Class type, String name, MessageCodec codec, IterableTransformer transformer, int countToPublish, long interval) {
        boolean positive = countToPublish > 0;
        // A count of zero or less throws before anything is stored.
        if (!positive) {
            throw new IllegalArgumentException("countToPublish must be greater than 0".toString());
        } else {
            PublishEntry entry = new PublishEntry(name, codec, transformer, countToPublish, interval);
            Map source = this.entries;
            this.entries.put(type, entry);
            Intrinsics.checkNotNullParameter(source, "$this$toMap");
            // Immutable snapshot of the registered entries
            Map copy;
            // The map size picks the copy: an empty map for 0, a singleton for 1, otherwise a new
            // LinkedHashMap. Because an entry was just put, the size is at least 1 here.
            switch (source.size()) {
                case 0:
                    copy = kotlin.collections.MapsKt.emptyMap();
                    break;
                case 1:
                    Map.Entry first = (Map.Entry) source.entrySet().iterator().next();
                    copy = Collections.singletonMap(first.getKey(), first.getValue());
                    Intrinsics.checkNotNullExpressionValue(copy, "with(entries.iterator().\u2026ingletonMap(key, value) }");
                    break;
                default:
                    copy = new LinkedHashMap(source);
            }

            this.snapshot = copy;
            return this;
        }
    }
}
