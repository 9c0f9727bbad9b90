package app.instrument.network;

import java.io.IOException;

import metrics.NetworkRequestMetricBuilder;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import timing.Timer;

/**
 * Wraps an Apache HttpClient response handler. When a response arrives, it records the completion
 * time, the status code and any content length or type, and builds the metric before the delegate
 * processes the response.
 */
public class InstrumentedResponseHandler<T> implements ResponseHandler<T> {

    public final ResponseHandler<? extends T> delegate;
    public final Timer timer;
    public final NetworkRequestMetricBuilder metrics;

    public InstrumentedResponseHandler(ResponseHandler<? extends T> delegate,
                                       Timer timer,
                                       NetworkRequestMetricBuilder metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {

        metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        metrics.setHttpResponseCode(response.getStatusLine().getStatusCode());

        // Length and type are recorded only when the helper returns a non-null value.
        Long contentLength =  InstrumentationUtils.getContentLength(response);
        if (contentLength != null) {
            metrics.setResponseContentLength(contentLength);
        }

        String contentType = InstrumentationUtils.getContentType(response);
        if(contentType != null) {
            metrics.setResponseContentType(contentType);
        }

        // build runs before the delegate is called, so the delegate's own processing time is not
        // counted and the metric is still built if the delegate throws.
        metrics.build();

        return delegate.handleResponse(response);
    }
}
