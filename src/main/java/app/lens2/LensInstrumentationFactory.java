/*
 * Singleton instrumentation factory: newLogger returns the shared SwitchMapper.mapper4 logger on
 * every call, and newProfilerEventListener returns null. The static logSubject relay carries log
 * level and message pairs.
 */
package app.lens2;

import com.looksery.sdk.InstrumentationDelegatesFactory;
import com.looksery.sdk.Logger;
import com.looksery.sdk.listener.ProfilerEventListener;

public final class LensInstrumentationFactory implements InstrumentationDelegatesFactory {
    public static final LensInstrumentationFactory INSTANCE;
    public static final Relay<kotlin.Pair<Logger.LogLevel, String>> logSubject;
    public static final Observable<kotlin.Pair<Logger.LogLevel, String>> logObservable;

    @Override
    public Logger newLogger() {
        return SwitchMapper.mapper4;
    }

    @Override
    public ProfilerEventListener newProfilerEventListener() {
        return null;
    }

    static {
        LensInstrumentationFactory inst = new LensInstrumentationFactory();
        INSTANCE = inst;
        // logObservable wraps this same relay in ObservableWrapper5, so its subscribers receive
        // what is pushed into logSubject.
        Relay<kotlin.Pair<Logger.LogLevel, String>> subject = new Relay<>();
        logSubject = subject;
        logObservable = new ObservableWrapper5<>(subject);
    }
}
