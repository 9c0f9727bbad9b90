package app.lens2;

/** Collects values for configuration keys; {@link #build()} gives the write to subscribe to. */
public interface ConfigEditor {
    ConfigEditor putBoolean(ModeProvider key, boolean value);

    ConfigEditor putLong(ModeProvider key, long value);

    ConfigEditor putInt(ModeProvider key, int value);

    Completable build();
}
