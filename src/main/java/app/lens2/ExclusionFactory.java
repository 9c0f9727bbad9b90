/*
 * A Gson type-adapter factory that decides, per raw class, whether values are skipped when
 * writing, when reading, or both. Anonymous and local classes that are not enums are always
 * excluded in both directions. Any other class is excluded when any filter in the matching
 * direction's list reports true. When neither direction is excluded, the factory returns null so
 * that Gson moves on to its next factory.
 */
package app.lens2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExclusionFactory implements AdapterFactory, TypeAdapterFactory, Cloneable {
    public static final ExclusionFactory DEFAULT = new ExclusionFactory();
    public List<LensFilter> serializationExclusions;
    public List<LensFilter> deserializationExclusions;

    public ExclusionFactory() {
        // Both lists start as the same shared immutable empty list. Because clone is shallow,
        // clones also share whatever lists the original holds.
        List<LensFilter> emptyList = Collections.emptyList();
        this.serializationExclusions = emptyList;
        this.deserializationExclusions = emptyList;
    }

    @Override
    public Object clone() {
        try {
            return (ExclusionFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public <T> TypeAdapter<T> createAdapter(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> cls = typeToken.rawType;
        boolean skipSerialize = isExcluded(cls, true);
        boolean skipDeserialize = isExcluded(cls, false);
        if (skipSerialize || skipDeserialize) {
            // Note the argument order: the deserialize flag comes before the serialize flag.
            return new ExclusionAdapter(this, skipDeserialize, skipSerialize, gson, typeToken);
        }
        return null;
    }

    // Gson asks it by itself, ahead of the other factories, so ExclusionAdapter can skip past it.
    @Override
    public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        return createAdapter(gson, new TypeToken<>(type.getType()));
    }

    public final boolean isAnonymousOrLocal(Class<?> cls) {
        // Enum constants with bodies are anonymous classes, so enums are checked first to keep
        // them from being excluded.
        return !Enum.class.isAssignableFrom(cls) && (cls.isAnonymousClass() || cls.isLocalClass());
    }

    public boolean isExcluded(Class<?> cls, boolean z) {
        if (isAnonymousOrLocal(cls)) {
            return true;
        }
        Iterator<LensFilter> it = (z ? this.serializationExclusions : this.deserializationExclusions).iterator();
        while (it.hasNext()) {
            // A filter that returns true from isTypeAllowed marks the class as excluded, and the
            // first such filter ends the search.
            if (it.next().isTypeAllowed(cls)) {
                return true;
            }
        }
        return false;
    }
}
