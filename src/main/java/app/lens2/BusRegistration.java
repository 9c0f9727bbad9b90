/*
 * Defines a zero default order and, on class load, builds a singleton map pairing
 * DirectoryType.INSTANCE with a new Resource; the map is not stored.
 */
package app.lens2;

import kotlin.Pair;

import app.support.MiscUtilsKt;

public abstract class BusRegistration {

    public static final int DEFAULT_ORDER;

    static {
        DEFAULT_ORDER = 0;
        DirectoryType $this$toSingletonMap$iv = DirectoryType.INSTANCE;
        Resource resource = new Resource(null, null, 7);
        MiscUtilsKt.toSingletonMap(new Pair<>($this$toSingletonMap$iv, resource));
    }
}
