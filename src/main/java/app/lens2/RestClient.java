package app.lens2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The REST client as its call adapter factories see it: the factories, asked in order for an
 * adapter of a service method's return type; the first one that answers wins.
 */
public final class RestClient {
    public final List<AdapterFactory2> callAdapterFactories;

    public RestClient(List<AdapterFactory2> callAdapterFactories) {
        this.callAdapterFactories = Collections.unmodifiableList(new ArrayList<>(callAdapterFactories));
    }

    public CallAdapter<?, ?> callAdapter(Type returnType, Annotation[] annotations) {
        for (AdapterFactory2 factory : this.callAdapterFactories) {
            CallAdapter<?, ?> adapter = factory.createAdapter(returnType, annotations, this);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("Could not locate call adapter for " + returnType + ".");
    }
}
