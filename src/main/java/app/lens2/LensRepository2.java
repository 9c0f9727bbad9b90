/*
 * Lens data access: observe updates and read config per Transformer6, and load requests.
 */
package app.lens2;

public interface LensRepository2 {
    Observable<DataState> observeUpdates(Transformer6 transformer);

    AbstractConfig3 getConfig(Transformer6 transformer);

    Observable2<AbstractPlanBuilder> load(ResourceRequest2 request);
}
