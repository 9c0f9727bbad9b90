/*
 * Implements ObservableSettings as a stateless singleton. Every typed getter answers with the one
 * shared EmptyObservable3.EMPTY, whatever the key. Each getter still rejects a null key through
 * checkNotNullParameter, which throws before the empty result is returned.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyPreferences implements ObservableSettings {
    public static final EmptyPreferences INSTANCE = new EmptyPreferences();

    @Override
    public Observable<String> getString(ModeProvider key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Casting through raw Observable lets the single untyped EMPTY instance stand for every
        // element type. The other six getters repeat the same cast.
        return (Observable<String>) (Observable) EmptyObservable3.EMPTY;
    }

    @Override
    public Observable<Long> getLong(ModeProvider key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (Observable<Long>) (Observable) EmptyObservable3.EMPTY;
    }

    @Override
    public Observable<Float> getFloat(ModeProvider key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (Observable<Float>) (Observable) EmptyObservable3.EMPTY;
    }

    @Override
    public Observable<Integer> getInt(ModeProvider key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (Observable<Integer>) (Observable) EmptyObservable3.EMPTY;
    }

    @Override
    public Observable<Boolean> getBoolean(ModeProvider key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (Observable<Boolean>) (Observable) EmptyObservable3.EMPTY;
    }

    @Override
    public Observable<Double> getDouble(ModeProvider key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (Observable<Double>) (Observable) EmptyObservable3.EMPTY;
    }

    @Override
    public Observable<byte[]> getBytes(ModeProvider key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (Observable<byte[]>) (Observable) EmptyObservable3.EMPTY;
    }
}
