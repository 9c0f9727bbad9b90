package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class FeatureFlagReader implements ObservableSettings {
    public final LensSource3 source;

    public final ValueOptions policy;

    public FeatureFlagReader(LensSource3 lensSource3, ValueOptions valueOptions) {
        this.source = lensSource3;
        this.policy = valueOptions;
    }

    @Override
    public Observable<Boolean> getBoolean(ModeProvider key) {
        EventStream just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.apply(key);
        EventStream observable = (EventStream) lensSource3.cache.get();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.just(1L);
        } else {
            just = observable;
        }
        return just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 0));
    }

    @Override
    public Observable<byte[]> getBytes(ModeProvider key) {
        EventStream just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.apply(key);
        EventStream observable = (EventStream) lensSource3.cache.get();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.just(1L);
        } else {
            just = observable;
        }
        return just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 1));
    }

    @Override
    public Observable<Double> getDouble(ModeProvider key) {
        EventStream just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.apply(key);
        EventStream observable = (EventStream) lensSource3.cache.get();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.just(1L);
        } else {
            just = observable;
        }
        return just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 2));
    }

    @Override
    public Observable<Float> getFloat(ModeProvider key) {
        EventStream just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.apply(key);
        EventStream observable = (EventStream) lensSource3.cache.get();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.just(1L);
        } else {
            just = observable;
        }
        return just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 3));
    }

    @Override
    public Observable<Integer> getInt(ModeProvider key) {
        EventStream just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.apply(key);
        EventStream observable = (EventStream) lensSource3.cache.get();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.just(1L);
        } else {
            just = observable;
        }
        return just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 4));
    }

    @Override
    public Observable<Long> getLong(ModeProvider key) {
        EventStream just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.apply(key);
        EventStream observable = (EventStream) lensSource3.cache.get();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.just(1L);
        } else {
            just = observable;
        }
        return just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 5));
    }

    @Override
    public Observable<String> getString(ModeProvider key) {
        EventStream just;
        Intrinsics.checkNotNullParameter(key, "key");
        LensSource3 lensSource3 = this.source;
        ValueOptions valueOptions = this.policy;
        String apply = lensSource3.titleFunction.apply(key);
        EventStream observable = (EventStream) lensSource3.cache.get();
        if ((valueOptions instanceof EmptyTag) && apply == null) {
            just = observable.just(1L);
        } else {
            just = observable;
        }
        return just.map(new ConfigValueFetcher<>(apply, key, valueOptions, 6));
    }
}
