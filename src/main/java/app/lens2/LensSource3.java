/*
 * Configuration repository that hands out feature-flag sessions built over itself. It keeps a
 * state cache and a title callback that sessions can reach through the repository reference.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensSource3 implements ConfigurationRepository {
    public final MapStateSource cache;
    public final ExtensionCallback<ModeProvider, String> titleFunction;

    public LensSource3(MapStateSource mapStateSource, ExtensionCallback<? super ModeProvider, String> extensionCallback) {
        this.cache = mapStateSource;
        // The callback is accepted for any supertype of ModeProvider and narrowed by an unchecked
        // cast, which is fine because it only ever consumes ModeProvider values.
        this.titleFunction = (ExtensionCallback<ModeProvider, String>) extensionCallback;
    }

    @Override // app.lens2.ServiceProvider
    public ObservableSettings createSession(ValueOptions valueOptions) {
        Intrinsics.checkNotNullParameter(valueOptions, "fallbackPolicy");
        // Each call creates a new session that holds this repository and the given fallback
        // policy; sessions are not cached.
        return new FeatureFlagReader(this, valueOptions);
    }

    @Override // app.lens2.ServiceProvider
    public ValueReader getClock() {
        // Uses EmptyHolder5.INSTANCE as the fallback policy for a reader over a new session.
        return new ConfigValueReader.WithSource(createSession(EmptyHolder5.INSTANCE));
    }

    @Override // app.lens2.ServiceProvider
    public ConfigEditor getDispatcher() {
        // Always returns the shared no-op editor, so nothing can be written through this
        // repository.
        return NoopBuilder.INSTANCE;
    }
}
