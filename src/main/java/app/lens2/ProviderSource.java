/*
 * Consumer of Object values that also exposes a ConfigBase feed.
 */
package app.lens2;

public interface ProviderSource extends ValueConsumer<Object> {

    Observable<ConfigBase> getFeed();
}
