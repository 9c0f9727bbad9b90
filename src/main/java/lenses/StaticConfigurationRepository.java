// Missing from the first commit; needed by LensesComponentFactoryCases.kt (createDefaultConfiguration), which
// builds the lenses component's default configuration from a fixed map of feature keys to values.
package lenses;

import app.lens2.ConfigEditor;
import app.lens2.ConfigValueReader;
import app.lens2.ConfigurationRepository;
import app.lens2.EmptyObservable3;
import app.lens2.ModeProvider;
import app.lens2.NoopBuilder;
import app.lens2.Observable;
import app.lens2.ObservableSettings;
import app.lens2.ValueOptions;
import app.lens2.ValueReader;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A configuration repository over a map fixed at creation: each key in the map reads as its value
 * (converted to the type asked for); a key not in the map reads as an empty stream, so the reader's
 * own fallback applies. It takes no edits.
 */
public final class StaticConfigurationRepository implements ConfigurationRepository, ObservableSettings {
    public final Map<ModeProvider, Object> values;

    public StaticConfigurationRepository(Map<? extends ModeProvider, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<ModeProvider, Object>(values));
    }

    @Override
    public ConfigEditor getDispatcher() {
        return NoopBuilder.INSTANCE;
    }

    @Override
    public ValueReader getClock() {
        return new ConfigValueReader.WithSource(this);
    }

    @Override
    public ObservableSettings createSession(ValueOptions fallbackPolicy) {
        return this;
    }

    @SuppressWarnings("unchecked")
    private <T> Observable<T> read(ModeProvider key, Class<T> type) {
        Object value = values.get(key);
        if (value == null) {
            return (Observable<T>) (Observable) EmptyObservable3.EMPTY;
        }
        Object converted;
        if (type == String.class) {
            converted = String.valueOf(value);
        } else if (type == Boolean.class) {
            converted = value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        } else if (type == Integer.class) {
            converted = ((Number) value).intValue();
        } else if (type == Long.class) {
            converted = ((Number) value).longValue();
        } else if (type == Float.class) {
            converted = ((Number) value).floatValue();
        } else if (type == Double.class) {
            converted = ((Number) value).doubleValue();
        } else {
            converted = type.cast(value);
        }
        return Observable.just((T) converted);
    }

    @Override
    public Observable<Boolean> getBoolean(ModeProvider key) {
        return read(key, Boolean.class);
    }

    @Override
    public Observable<byte[]> getBytes(ModeProvider key) {
        return read(key, byte[].class);
    }

    @Override
    public Observable<Double> getDouble(ModeProvider key) {
        return read(key, Double.class);
    }

    @Override
    public Observable<Float> getFloat(ModeProvider key) {
        return read(key, Float.class);
    }

    @Override
    public Observable<Integer> getInt(ModeProvider key) {
        return read(key, Integer.class);
    }

    @Override
    public Observable<Long> getLong(ModeProvider key) {
        return read(key, Long.class);
    }

    @Override
    public Observable<String> getString(ModeProvider key) {
        return read(key, String.class);
    }
}
