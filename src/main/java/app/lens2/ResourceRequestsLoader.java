// Missing from the first commit (found nowhere): ResourceRequestMapper's switchMap step, loading each request of the list (transformed) and handing each response with its request to onResult (DispatchConsumer4 kind 4).
package app.lens2;

import java.util.List;

public final class ResourceRequestsLoader implements IoFunction {
    public final ResourceRequestMapper mapper;

    public ResourceRequestsLoader(ResourceRequestMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply2(Object input) {
        List<ResourceRequest2> requests = (List<ResourceRequest2>) input;
        IoFunction<ResourceRequest2, Observable<AbstractPlanBuilder>> load = request -> new ObservableTransform<>(
                this.mapper.scheduler.load(this.mapper.transform.invoke(request)), new DispatchConsumer4(this.mapper, request)).toFlowable();
        return Observable.fromIterable(requests).flatMap(load);
    }
}
