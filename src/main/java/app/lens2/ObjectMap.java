package app.lens2;

import java.util.LinkedHashMap;

// Missing from the first commit; MutableMapFactory hands out a new empty one (`new ObjectMap<>()`).
// A reading: the mutable map Kotlin's mutableMapOf() makes, a LinkedHashMap (insertion order).
public final class ObjectMap<K, V> extends LinkedHashMap<K, V> {
}
