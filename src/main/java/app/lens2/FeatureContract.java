/*
 * Combines consuming ContentMarker values and cancellation with access to a stream of
 * AbstractConnection values.
 */
package app.lens2;

public interface FeatureContract extends ValueConsumer<ContentMarker>, Cancelable {
    Observable<AbstractConnection> getDataProvider();
}
