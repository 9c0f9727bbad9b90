package app.lens2;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends extension business metrics: each one's data is a serialized ServerEvent, so the batch goes
 * out through the same call as the business metrics (MetricsBatchFunction).
 */
public final class ExtensionMetricTransforms extends RenderableLambda implements TriFunction2 {
    public static final ExtensionMetricTransforms INSTANCE = new ExtensionMetricTransforms();

    public ExtensionMetricTransforms() {
        super(3);
    }

    @Override
    public Object invoke(Object events, Object stub, Object wallClock) {
        List<EventWrapper> wrapped = new ArrayList<>();
        for (Object item : (Iterable<?>) events) {
            try {
                wrapped.add(new EventWrapper(null, ServerEvent.parseFrom(((ExtensionMetric) item).getData())));
            } catch (com.belrorix.camerakit.internal.ProtocolParseException e) {
                // An extension metric that is no ServerEvent is dropped.
                com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("GrpcMetricEventPublisher");
            }
        }
        return MetricsBatchFunction.INSTANCE.invoke(wrapped, stub, wallClock);
    }
}
