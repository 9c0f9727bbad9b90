/*
 * Holds two shared Placeholder12 configurations, built once at class load, that differ only in
 * their second flag.
 */
package app.lens2;

public abstract class CacheConfigs {
    public static final Placeholder12 primaryConfig;
    public static final Placeholder12 secondaryConfig;

    static {
        primaryConfig = new Placeholder12(null, false, false, 5);
        secondaryConfig = new Placeholder12(null, true, false, 5);
    }
}
