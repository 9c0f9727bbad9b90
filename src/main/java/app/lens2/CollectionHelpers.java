// Missing from the first commit; needed by CachedLensStatus, which reads a lens's assets as a
// sequence and keys its status entries by the joined hashes of the required ones.
package app.lens2;

import java.util.Iterator;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The items of an iterable as a sequence, iterated afresh each time. */
    public static <T> ItemSource2<T> asSequence(final Iterable<? extends T> iterable) {
        return () -> (Iterator<T>) iterable.iterator();
    }

    /**
     * The items joined into one string: the prefix, each item (through transform when given)
     * separated by separator, then the postfix. At most limit items are joined when limit is not
     * negative, followed by truncated. Bits of mask select the defaults of the optional arguments:
     * 1 ", ", 2 and 4 "", 8 -1 (no limit), 16 "...", 32 no transform.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, ExtensionCallback<? super T, ? extends CharSequence> transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder out = new StringBuilder(prefix);
        int count = 0;
        for (T item : items) {
            if (++count > 1) {
                out.append(separator);
            }
            if (limit >= 0 && count > limit) {
                out.append(truncated);
                break;
            }
            out.append(transform != null ? transform.invoke(item) : String.valueOf(item));
        }
        return out.append(postfix).toString();
    }
}
