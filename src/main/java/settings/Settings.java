package settings;

/**
 * The settings part of a fetched configuration; ConfigHolder keeps it as given.
 */
public class Settings {
}
