/*
 * Maps a list of LensItem to the id of its first element; one shared INSTANCE serves every caller.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FirstItemMapper<T, R> implements IoFunction {

    public static final FirstItemMapper INSTANCE = new FirstItemMapper<>();

    @Override
    public Object apply2(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // Kotlin's first throws NoSuchElementException on an empty list, so callers must drop
        // empty lists before this runs.
        return ((LensItem) kotlin.collections.CollectionsKt.first(list)).id;
    }
}
