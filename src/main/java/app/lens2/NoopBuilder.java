/*
 * Config editor that discards every write. Each put only null-checks its key and returns this, and
 * build returns the shared NoOpWriter completable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class NoopBuilder implements ConfigEditor {
    public static final NoopBuilder INSTANCE = new NoopBuilder();

    @Override
    public ConfigEditor putBoolean(final ModeProvider key, final boolean value) {
        // A null key still throws, even though nothing is stored.
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public ConfigEditor putLong(final ModeProvider key, final long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public ConfigEditor putInt(final ModeProvider key, final int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public Completable build() {
        return NoOpWriter.INSTANCE;
    }
}
