/*
 * Builds a LensSessionComponent from the parent session, callback, flag and streams held in the
 * fields, then wraps the component's source in a SwitchingObservable2 with a LensComponentAdapter
 * over actionMapper. The builder first gets FALSE placeholders and DefaultLensCallback, which the
 * stored values then replace; initiallyEnabled can only be raised to true.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;

import app.streams.ConfigStreams;

/**
 * Each call to getValue2() (g) builds a fresh LensSessionComponent from the stored streams and callback.
 */
public final class ComponentFactory3 extends Lambda implements ValueSupplier4 {
    public final AbstractLensSession parentComponent;
    public final ExtensionCallback<LensResultFunction, Completable> lensCallback;
    public final boolean initiallyEnabled;
    public final Observable<LensBaseState> configStream;
    public final SchedulerProvider2 schedulers;
    public final Observable<Boolean> enabledStream;
    public final ExtensionCallback<Boolean, UnitValue> actionMapper;

    public ComponentFactory3(AbstractLensSession parentComponent, ExtensionCallback<? super LensResultFunction, ? extends Completable> lensCallback, boolean initiallyEnabled, Observable<LensBaseState> configStream, SchedulerProvider2 schedulers, Observable<Boolean> enabledStream, ExtensionCallback<? super Boolean, UnitValue> actionMapper) {
        // Arity 0 matches getValue2, which takes no arguments.
        super(0);
        this.parentComponent = parentComponent;
        // Unchecked cast from the wildcard parameter type to the exact field type; actionMapper is
        // narrowed the same way below.
        this.lensCallback = (ExtensionCallback<LensResultFunction, Completable>) lensCallback;
        this.initiallyEnabled = initiallyEnabled;
        this.configStream = configStream;
        this.schedulers = schedulers;
        this.enabledStream = enabledStream;
        this.actionMapper = (ExtensionCallback<Boolean, UnitValue>) actionMapper;
    }

    @Override
    public Object getValue2() {
        AbstractLensSession parentComponent = this.parentComponent;
        Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
        LensSessionComponent builder = new LensSessionComponent();
        builder.parentComponent = parentComponent;
        // Seeds every builder field before the stored values overwrite them, so even a false
        // initiallyEnabled leaves a non-null Boolean.
        Boolean disabled = Boolean.FALSE;
        Objects.requireNonNull(disabled);
        builder.initiallyEnabled = disabled;
        builder.configStream = new ScalarSingle<>(disabled);
        builder.enabledStream = new ScalarSingle<>(disabled);
        builder.lensCallback = DefaultLensCallback.INSTANCE;
        ExtensionCallback<LensResultFunction, Completable> lensCallback = this.lensCallback;
        boolean initiallyEnabled = this.initiallyEnabled;
        Observable<LensBaseState> configStream = this.configStream;
        SchedulerProvider2 schedulers = this.schedulers;
        Observable<Boolean> enabledStream = this.enabledStream;
        Objects.requireNonNull(lensCallback);
        builder.lensCallback = lensCallback;
        // When false, the FALSE placeholder set above is kept, so no else branch is needed.
        if (initiallyEnabled) {
            Boolean enabled = Boolean.TRUE;
            Objects.requireNonNull(enabled);
            builder.initiallyEnabled = enabled;
        }
        // Replaces the placeholder with ConfigStreams.observeActive over the held config stream
        // and schedulers.
        builder.configStream = ConfigStreams.observeActive(configStream, schedulers);
        // Pairs each config state's ENABLED selection with enabledStream through EnabledCombiner;
        // combineLatest emits only after both sources have emitted, then again on any later
        // emission from either.
        builder.enabledStream = Observable.combineLatest(configStream.x0(LensStateSelectors.ENABLED), enabledStream, EnabledCombiner.INSTANCE);
        // Taken only after every builder field has been set; the cast requires getSource to return
        // a ResultSource.
        ResultSource source = (ResultSource) builder.getSource();
        LensComponentAdapter adapter = new LensComponentAdapter(actionMapper, 12);
        return new SwitchingObservable2(adapter, source);
    }
}
