package app.lens2;

/** Base of the preference holders. */
public abstract class BasePreferences {
}
