package com.belrorix.camerakit.internal;

// Missing from the first commit; TransformerFactory2 (ObservableTransformers.toObservableTransformer) needs it.

import app.lens2.Combiner;
import app.lens2.ValueMapper;

/** Holds the combiner that applies the latest value to the latest model: model.invoke(value). */
public final class ProviderHolder {
    public static final Combiner<ValueMapper<Object, Object>, Object, Object> COMBINER = (model, value) -> model.invoke(value);

    private ProviderHolder() {
    }
}
