// Stand-in for Firebase Performance's NetworkRequestMetricBuilder (com.google.firebase:firebase-perf),
// which no registry here serves, under the name the code gives it: the metric of one network request,
// filled in by the instrumented connection and streams of app.instrument.network. The real one sends
// the built metric to Firebase's transport; this one only marks it built, once.
package metrics;

public final class NetworkRequestMetricBuilder {
    public String url;
    public String httpMethod;
    public int httpResponseCode = -1;
    public String responseContentType;
    public long requestPayloadBytes = -1;
    public long responseContentLength = -1;
    public long requestStartTimeMicros = -1;
    public long timeToResponseInitiatedMicros = -1;
    public long timeToResponseCompletedMicros = -1;
    /** Set when the request failed on the client side before any response code came back. */
    public boolean networkClientError;
    /** Set by the first build(); later calls leave the metric as it was reported. */
    public boolean built;

    public NetworkRequestMetricBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public NetworkRequestMetricBuilder setHttpMethod(String method) {
        this.httpMethod = method;
        return this;
    }

    public NetworkRequestMetricBuilder setHttpResponseCode(int code) {
        this.httpResponseCode = code;
        return this;
    }

    public boolean hasHttpResponseCode() {
        return httpResponseCode != -1;
    }

    public NetworkRequestMetricBuilder setResponseContentType(String contentType) {
        this.responseContentType = contentType;
        return this;
    }

    public NetworkRequestMetricBuilder setRequestPayloadBytes(long bytes) {
        this.requestPayloadBytes = bytes;
        return this;
    }

    public NetworkRequestMetricBuilder setResponseContentLength(long bytes) {
        this.responseContentLength = bytes;
        return this;
    }

    public NetworkRequestMetricBuilder setRequestStartTimeMicros(long micros) {
        this.requestStartTimeMicros = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setTimeToResponseInitiatedMicros(long micros) {
        this.timeToResponseInitiatedMicros = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long micros) {
        this.timeToResponseCompletedMicros = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setNetworkClientErrorReason() {
        this.networkClientError = true;
        return this;
    }

    public void build() {
        built = true;
    }
}
