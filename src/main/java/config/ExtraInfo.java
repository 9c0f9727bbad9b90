package config;

/**
 * The extra part of a fetched configuration; ConfigHolder keeps it as given.
 */
public class ExtraInfo {
}
