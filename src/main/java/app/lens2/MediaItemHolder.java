/*
 * Keeps a list of MetadataTrackWriter items together with a lock object. The constructor rejects a
 * null mediaLogger and stores the given list itself rather than a copy.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MediaItemHolder {
    public final List<MetadataTrackWriter> items;
    public final Object lock;

    public MediaItemHolder(List<MetadataTrackWriter> list, MediaTransactionLogger mediaLogger) {
        Intrinsics.checkNotNullParameter(mediaLogger,"mediaLogger");
        this.items = list;

        new LinkedHashMap();
        // Each holder gets its own Object as its monitor, not shared with other instances.
        this.lock = new Object();
        Iterator<MetadataTrackWriter> iterator = list.iterator();
        while (iterator.hasNext()) {
            Iterator<AbstractHolder2> configIterator = (iterator.next()).streamConfigs.iterator();
            if (configIterator.hasNext()) {
                AbstractHolder2 writer = configIterator.next();
                throw null;
            }
        }

    }
}
