package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.lens2.Observable;
import kotlin.collections.CollectionsKt;
import common.ReactiveUtilsKt;

/**
 * Settings source that works in one of two modes, fixed by the constructor. In one it reads typed
 * values straight from a ValueRepository. In the other it combines the results of a list of other
 * ObservableSettings. All seven getters follow the same pattern with their own value class, so a
 * change to one usually has to be mirrored in the other six.
 */
public final class TypedValueSource implements ObservableSettings {
    // 0: values are read from a single repository; 1: values are taken from the first of a list of sources
    public final int mode;
    /**
     * Holds a ValueRepository when mode is 0 and a List of ObservableSettings when mode is 1. The
     * getters cast it according to mode alone, so mode and source must always be set together.
     */
    public final Object source;
    /**
     * Read on every call. In mode 0 only EmptyTag changes the lookup, and in mode 1 only
     * DefaultValueTag adds a fallback value. Any other option takes the plain path in both modes.
     */
    public final ValueOptions option;

    // The mode-0 constructor and every getter's case 0 (the repository reads) were moved with their
    // lines to TypedValueSourceCases.java (stays on build/excluded.txt).

    @Override
    public final Observable getBoolean(ModeProvider key) {
        // Any mode other than 0 falls to default, which casts source to a List. Only the two
        // constructors set mode, so it is always 0 or 1 for an instance.
        switch (this.mode) {
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Every child gets the same key. This branch runs no requireReadable or descriptor
                // check of its own, so a type mismatch only surfaces where a child checks it.
                // Children may themselves be TypedValueSource instances in either mode, which
                // nests the lookup.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Child streams are added in list order; an empty list leaves nothing to combine.
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getBoolean(key));
                }
                // Receives the child streams in the same order as the source list.
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof EmptyHolder5 ? concatAll.X((Boolean) key.getValueFlow().value) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getBytes(ModeProvider key) {
        switch (this.mode) {
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Mode 1 delegates getBytes to each child in list order and adds no descriptor
                // check of its own.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getBytes(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof EmptyHolder5 ? concatAll.X((byte[]) key.getValueFlow().value) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getDouble(ModeProvider key) {
        switch (this.mode) {
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Children are asked for doubles with the same key, in list order.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getDouble(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof EmptyHolder5 ? concatAll.X((Double) key.getValueFlow().value) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getFloat(ModeProvider key) {
        switch (this.mode) {
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Children are asked for floats with the same key, in list order.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getFloat(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof EmptyHolder5 ? concatAll.X((Float) key.getValueFlow().value) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getInt(ModeProvider key) {
        switch (this.mode) {
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Children are asked for ints with the same key, in list order.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getInt(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof EmptyHolder5 ? concatAll.X((Integer) key.getValueFlow().value) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getLong(ModeProvider key) {
        switch (this.mode) {
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Children are asked for longs with the same key, in list order.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getLong(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof EmptyHolder5 ? concatAll.X((Long) key.getValueFlow().value) : concatAll).M(1L);
        }
    }

    @Override
    public final Observable getString(ModeProvider key) {
        switch (this.mode) {
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                // Children are asked for strings with the same key, in list order.
                Iterable<ObservableSettings> iterable = (List) this.source;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ObservableSettings observableSettings : iterable) {
                    arrayList.add(observableSettings.getString(key));
                }
                Observable concatAll = ReactiveUtilsKt.concatAll(arrayList);
                // falls back to the key's default value when the option asks for it
                return (this.option instanceof EmptyHolder5 ? concatAll.X((String) key.getValueFlow().value) : concatAll).M(1L);
        }
    }

    /**
     * Mode-1 constructor. The list order is the order in which child getters are called and in
     * which their streams are collected, so earlier entries come first in the combined result.
     */
    public TypedValueSource(ValueRepository valueRepository, List<? extends ObservableSettings> list, ValueOptions valueOptions) {
        this.mode = 1;
        this.source = list;
        this.option = valueOptions;
    }
}
