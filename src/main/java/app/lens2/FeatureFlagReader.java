/*
 * Exposes typed configuration values as observables, all read from one LensSource3 under one fixed
 * ValueOptions policy. Each getter checks its key, resolves it to a possibly null name through the
 * source's titleFunction, and takes the source's cached value stream. It then maps every emission
 * through a ConfigValueFetcher and wraps the result with JustValue.values. The seven getters
 * differ only in the fetcher's last argument, from 0 for getBoolean to 6 for getString. When the
 * policy is an EmptyTag and the name is null, the stream is cut to its first emission; otherwise
 * every later emission passes through.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class FeatureFlagReader implements ObservableSettings {
    /**
     * Provides both the key-to-name function and the cached stream used by every getter.
     */
    public final LensSource3 source;

    /**
     * Besides being passed to each fetcher, only its runtime type matters here: being an EmptyTag
     * enables the take(1) branch.
     */
    public final ValueOptions policy;

    public FeatureFlagReader(LensSource3 lensSource3, ValueOptions valueOptions) {
        this.source = lensSource3;
        this.policy = valueOptions;
    }

    @Override
    public Observable<Boolean> getBoolean(ModeProvider key) {
        Observable just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        // The resolved name may be null, and with an EmptyTag policy that null selects the take(1)
        // branch below.
        String apply = lensSource3.titleFunction.invoke(key);
        Observable observable = lensSource3.cache.getValue2();
        // Example: with an EmptyTag policy and a key mapped to null, getBoolean emits at most one
        // value. A non-null name, or any other policy, lets every cache emission through.
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.take(1L);
        } else {
            just = observable;
        }
        // The fetcher gets both the resolved name, possibly null, and the original key.
        return JustValue.values(just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 0)));
    }

    @Override
    public Observable<byte[]> getBytes(ModeProvider key) {
        Observable just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.invoke(key);
        Observable observable = lensSource3.cache.getValue2();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.take(1L);
        } else {
            just = observable;
        }
        // Apart from selector 1, this body copies getBoolean, so any change to the name lookup or
        // the take(1) rule must be repeated in all seven getters.
        return JustValue.values(just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 1)));
    }

    @Override
    public Observable<Double> getDouble(ModeProvider key) {
        Observable just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.invoke(key);
        Observable observable = lensSource3.cache.getValue2();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.take(1L);
        } else {
            just = observable;
        }
        return JustValue.values(just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 2)));
    }

    @Override
    public Observable<Float> getFloat(ModeProvider key) {
        Observable just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.invoke(key);
        Observable observable = lensSource3.cache.getValue2();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.take(1L);
        } else {
            just = observable;
        }
        return JustValue.values(just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 3)));
    }

    @Override
    public Observable<Integer> getInt(ModeProvider key) {
        Observable just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.invoke(key);
        Observable observable = lensSource3.cache.getValue2();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.take(1L);
        } else {
            just = observable;
        }
        return JustValue.values(just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 4)));
    }

    @Override
    public Observable<Long> getLong(ModeProvider key) {
        Observable just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.invoke(key);
        Observable observable = lensSource3.cache.getValue2();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.take(1L);
        } else {
            just = observable;
        }
        return JustValue.values(just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 5)));
    }

    @Override
    public Observable<String> getString(ModeProvider key) {
        Observable just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.invoke(key);
        Observable observable = lensSource3.cache.getValue2();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.take(1L);
        } else {
            just = observable;
        }
        return JustValue.values(just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 6)));
    }
}
