/*
 * Builds, once at class load, an unmodifiable map from each of the nine primitive class objects,
 * void included, to its wrapper class. Example: primitiveToWrapper.get(int.class) gives
 * Integer.class, and a wrapper or any other class used as the key gives null.
 */
package app.lens2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class PrimitiveWrapperMaps {
    public static final Map<Class<?>, Class<?>> primitiveToWrapper;

    static {
        // An initial capacity of 16 holds the nine entries without resizing, because the default
        // load factor of 0.75 allows 12 entries.
        HashMap hashMap = new HashMap(16);
        HashMap hashMap2 = new HashMap(16);

        hashMap.put(Boolean.TYPE, Boolean.class);
        hashMap2.put(Boolean.class, Boolean.TYPE);

        hashMap.put(Byte.TYPE, Byte.class);
        hashMap2.put(Byte.class, Byte.TYPE);

        hashMap.put(Character.TYPE, Character.class);
        hashMap2.put(Character.class, Character.TYPE);

        hashMap.put(Double.TYPE, Double.class);
        hashMap2.put(Double.class, Double.TYPE);

        hashMap.put(Float.TYPE, Float.class);
        hashMap2.put(Float.class, Float.TYPE);

        hashMap.put(Integer.TYPE, Integer.class);
        hashMap2.put(Integer.class, Integer.TYPE);

        hashMap.put(Long.TYPE, Long.class);
        hashMap2.put(Long.class, Long.TYPE);

        hashMap.put(Short.TYPE, Short.class);
        hashMap2.put(Short.class, Short.TYPE);

        hashMap.put(Void.TYPE, Void.class);
        hashMap2.put(Void.class, Void.TYPE);

        primitiveToWrapper = Collections.unmodifiableMap(hashMap);
        Collections.unmodifiableMap(hashMap2);
    }
}
