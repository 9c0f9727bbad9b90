/*
 * Decides how to build instances of a type described by a TypeToken, and separately folds arrays
 * of request/response pairs into a map while disposing of competing responses. create tries, in
 * order, a factory registered for the exact type, one registered for the raw class, the class's
 * no-argument constructor, a collection or map supplier chosen by interface, and finally
 * MediaMetadataReader. listenersByKey is read through a Map<Any?, Any?> cast, so create looks it
 * up by Type or Class and apply2 looks it up by request id.
 */
package app.lens2

import factories.CollectionFactory
import java.lang.reflect.ParameterizedType
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import support.ObjectSuppliers

class InstanceFactory<T, R>(val listenersByKey: Map<String, Set<ResourceResponse>>, val kind: Int) :
    IoFunction<Any?, Any?> {

    /**
     * Starts with an empty table, so create skips both registered-factory lookups, and kind 2
     * makes toString use the default.
     */
    constructor() : this(LinkedHashMap(), 2)

    fun <T> create(token: TypeToken<T>): ValueSupplier2<T> {
        val type = token.type
        val rawType = token.rawType
        // The exact type is looked up before the raw class, so a factory registered for a
        // parameterized type wins over one registered for its bare class.
        val primitiveFactory = (listenersByKey as Map<Any?, Any?>)[type] as ValueFactory<*>?
        if (primitiveFactory != null) {
            return TypeConstructor(primitiveFactory, type, 1) as ValueSupplier2<T>
        }
        val objectFactory = (listenersByKey as Map<Any?, Any?>)[rawType] as ValueFactory<*>?
        if (objectFactory != null) {
            return TypeConstructor(objectFactory, type, 0) as ValueSupplier2<T>
        }
        var constructor: MultiTypeDelegate? = null
        try {
            // getDeclaredConstructor() with no arguments finds only a no-argument constructor; any
            // other class throws NoSuchMethodException, which is caught below.
            val declaredConstructor = rawType.getDeclaredConstructor()
            if (!declaredConstructor.isAccessible) {
                // Makes private or otherwise inaccessible no-argument constructors callable as
                // well.
                declaredConstructor.isAccessible = true
            }
            constructor = MultiTypeDelegate(declaredConstructor)
        } catch (e: NoSuchMethodException) {
            // no no-argument constructor; fall back to collection, map or allocation-based creation
        }
        if (constructor != null) {
            return constructor as ValueSupplier2<T>
        }
        var supplier: ValueSupplier2<*>? = null
        // Subtypes are tested before their supertypes, because every SortedSet and EnumSet is also
        // a Set: a TreeSet takes the first branch, a HashSet the Set branch, and an ArrayList
        // falls through to CollectionFactory(29).
        if (Collection::class.java.isAssignableFrom(rawType)) {
            supplier = when {
                SortedSet::class.java.isAssignableFrom(rawType) -> app.executor.DefaultExecutorFactory(4)
                EnumSet::class.java.isAssignableFrom(rawType) -> EnumSetTypeToken(type, 0)
                Set::class.java.isAssignableFrom(rawType) -> threading.DefaultExecutorFactory(6)
                Queue::class.java.isAssignableFrom(rawType) -> threading.DefaultExecutorFactory(7)
                else -> CollectionFactory(29)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            supplier = when {
                // ConcurrentNavigableMap is a ConcurrentMap and a SortedMap too, so it has to be
                // checked before either of them.
                ConcurrentNavigableMap::class.java.isAssignableFrom(rawType) -> TypedDispatcher(0)
                ConcurrentMap::class.java.isAssignableFrom(rawType) -> CameraFactory(11)
                SortedMap::class.java.isAssignableFrom(rawType) -> ObjectSuppliers(20)
                // For Map<Integer, X> the key's raw type is not String, so CameraFactory(13) is
                // chosen; Map<String, X> or a raw Map goes to ShoppingLensMapper(8).
                type is ParameterizedType && !String::class.java.isAssignableFrom(TypeToken<Any?>(type.actualTypeArguments[0]).rawType) -> CameraFactory(13)
                else -> ShoppingLensMapper(8)
            }
        }
        if (supplier != null) {
            return supplier as ValueSupplier2<T>
        }
        // Reached only by types that have no no-argument constructor and are neither a Collection
        // nor a Map.
        return MediaMetadataReader(rawType, type) as ValueSupplier2<T>
    }

    override fun apply2(o: Any?): Any? {
        // The input must be an Array; an empty one yields an empty map.
        val results = o as Array<*>
        val map: MutableMap<Any?, Any?> = LinkedHashMap()
        for (item in results) {
            // Each element must be a Pair of FilterRequest to ResourceResponse.
            val pair = item as Pair<*, *>
            val request = pair.first as FilterRequest
            val response = pair.second as ResourceResponse
            val handles = (listenersByKey as Map<Any?, Any?>)[request.id] as Set<ResourceResponse>?
            if (handles != null) {
                for (handle in handles) {
                    // Every registered handle for the request id except the response being kept is
                    // disposed; the set itself is left unchanged.
                    if (handle != response) {
                        handle.dispose()
                    }
                }
            }
            // Insertion order follows the array; a later pair with an equal request replaces the
            // value but keeps the original position.
            map[request] = response
        }
        return map
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 1 prints the table's contents.
            1 -> listenersByKey.toString()
            else -> super.toString()
        }
    }
}
