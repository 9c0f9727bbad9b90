/*
 * Read-side view of settings as streams, one getter per value type, each keyed by a ModeProvider.
 * Implementers provide only the seven get methods; every observe method is a default that returns
 * the matching get stream unchanged.
 */
package app.lens2;

public interface ObservableSettings {
    /**
     * The same ModeProvider key type serves every value type.
     */
    Observable<Boolean> getBoolean(ModeProvider valueKey);

    Observable<byte[]> getBytes(ModeProvider valueKey);

    Observable<Double> getDouble(ModeProvider valueKey);

    Observable<Float> getFloat(ModeProvider valueKey);

    Observable<Integer> getInt(ModeProvider valueKey);

    Observable<Long> getLong(ModeProvider valueKey);

    Observable<String> getString(ModeProvider valueKey);

    // The callers (CarouselBuilder2, HolidayLensViewModel, LensSessionFactory, CodecUtilsRest,
    // ReactiveStateMapper) read these streams as observeX; they are the getX streams above.
    default Observable<Boolean> observeBoolean(ModeProvider valueKey) {
        // Because these methods delegate, overriding a get method changes its observe counterpart
        // too.
        return getBoolean(valueKey);
    }

    default Observable<byte[]> observeBytes(ModeProvider valueKey) {
        return getBytes(valueKey);
    }

    default Observable<Double> observeDouble(ModeProvider valueKey) {
        return getDouble(valueKey);
    }

    default Observable<Float> observeFloat(ModeProvider valueKey) {
        return getFloat(valueKey);
    }

    default Observable<Integer> observeInt(ModeProvider valueKey) {
        return getInt(valueKey);
    }

    default Observable<Long> observeLong(ModeProvider valueKey) {
        return getLong(valueKey);
    }

    default Observable<String> observeString(ModeProvider valueKey) {
        return getString(valueKey);
    }
}
