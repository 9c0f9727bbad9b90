/*
 * Holder that groups a RequestChannel, a MediaSourceListener and a RequestCallback. All three are
 * stored as given, with no null checks.
 */
package app.lens2;

public final class ConfigBundle {
    public final MediaSourceListener secondary;
    public final RequestCallback tertiary;
    public final RequestChannel primary;

    public ConfigBundle(RequestChannel primary, MediaSourceListener secondary, RequestCallback tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
