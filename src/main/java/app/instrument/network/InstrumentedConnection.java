/*
 * Delegates to an HttpURLConnection while recording request start, method, response code, content
 * type, length and timing into a metric builder. Streams from the connection are returned wrapped
 * with the same builder and timer, so recording continues while they are used. When a delegated
 * call inside a try block throws IOException, the completion time is recorded and
 * InstrumentationUtils.finish is called before the exception is rethrown. connectTime and
 * responseTime use -1 to mean not yet recorded, so only the first connect or recordRequest resets
 * the timer, and later durations are measured from that reset.
 */
package app.instrument.network;

import android.util.Log;

import metrics.NetworkRequestMetricBuilder;
import performance.PerfLogger;
import timing.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;
import java.util.Objects;

/**
 * Wraps an <code>HttpURLConnection</code> and records network request metrics
 * for it.
 */
public class InstrumentedConnection {


    public final HttpURLConnection connection;
    public final NetworkRequestMetricBuilder metrics;
    public final Timer timer;

    /**
     * Both stay -1 until their first measurement, after which repeated calls keep the earliest
     * value.
     */
    public long connectTime = -1;
    public long responseTime = -1;

    /**
     * Shared by all instances; in this class only getErrorStream checks it, to decide whether to
     * log.
     */
    public static final PerfLogger CONFIG = PerfLogger.getInstance();

    /**
     * Wraps the given connection so that its requests are measured.

     * @param connection {@link HttpURLConnection}  the connection that is being instrumented
     * @param timer {@link Timer} class to keep track of time
     * @param metrics {@link NetworkRequestMetricBuilder} stores the metrics collected for the connection
     */

    public InstrumentedConnection(final HttpURLConnection connection, Timer timer, NetworkRequestMetricBuilder metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        // The URL is recorded at construction, so a null connection fails here with
        // NullPointerException.
        this.metrics.setUrl(connection.getURL().toString());
    }

    public void connect() throws IOException {

        // Only the first call to connect or recordRequest resets the timer and fixes the request
        // start; later calls leave both unchanged.
        if (connectTime == -1) {
            timer.reset();
            connectTime = timer.u;
            this.metrics.setRequestStartTimeMicros(connectTime);
        }

        try {
              connection.connect();
        } catch (IOException e) {
            // A failed connect records the time elapsed since the reset and finishes the metric,
            // then rethrows the original exception.
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            InstrumentationUtils.finish(metrics);
            throw e;
        }
    }

    public Object getContent() throws IOException {

        recordRequest();

        metrics.setHttpResponseCode(connection.getResponseCode());
        Object content;

        try {
            content = connection.getContent();
        } catch (IOException e) {
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            InstrumentationUtils.finish(metrics);
            throw e;
        }

        // get and return an instrumented input stream for this content as we aren't ready to finish
        if (content instanceof InputStream) {

            metrics.setResponseContentType(connection.getContentType());
            content =  new InstrumentedInputStream((InputStream)content, metrics, timer);
        } else {

            // For content other than a stream, type, length and completion time are recorded and
            // build is called at once, since no wrapper is left to record later.
            metrics.setResponseContentType(connection.getContentType());
            metrics.setResponseContentLength(connection.getContentLength());
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            metrics.build();
        }

        return content;
    }

    /**
     * Follows the same flow as getContent(), passing the requested types through to the
     * connection.
     */
    public Object getContent(Class[] types) throws IOException {

        recordRequest();
        metrics.setHttpResponseCode(connection.getResponseCode());

        Object content;

        try {
            content = connection.getContent(types);
        } catch (IOException e) {
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            InstrumentationUtils.finish(metrics);
            throw e;
        }


        // get and return an instrumented input stream for this content as we aren't ready to finish
        if (content instanceof InputStream) {

            metrics.setResponseContentType(connection.getContentType());
            content =  new InstrumentedInputStream((InputStream)content, metrics, timer);
        } else {

            metrics.setResponseContentType(connection.getContentType());
            metrics.setResponseContentLength(connection.getContentLength());
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            metrics.build();
        }

        return content;
    }

    /**
     * recordRequest uses this to choose POST or GET when no request method is reported.
     */
    public boolean usesOutput() {
        return connection.getDoOutput();
    }

    public InputStream getErrorStream(){

        // Unlike the other readers, this swallows a failure to get the response code: it is logged
        // only when the logger is enabled, and the error stream is still fetched.
        recordRequest();

        try {
            metrics.setHttpResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            PerfLogger logger = CONFIG;
            if (logger.enabled) {
                // Throws NullPointerException if the logger is enabled but has no console logger.
                Objects.requireNonNull(logger.consoleLogger);
                Log.d("FirebasePerformance", "IOException thrown trying to obtain the response code");
            }
        }

        // the error stream may be null
        InputStream original = connection.getErrorStream();

        // A null error stream is returned as is, without wrapping.
        if (original != null)
            return new InstrumentedInputStream(original, metrics, timer);
        else
            return original; // return null

    }

    @Override
    public boolean equals(Object obj) {
        // equals, hashCode and toString all delegate to the wrapped connection, so a wrapper
        // hashes and prints the same as its connection.
        return connection.equals(obj);
    }

    public InputStream getInputStream() throws IOException {

        recordRequest();

        InputStream is;

        // Response code and content type are recorded before the stream is opened, and the
        // returned wrapper carries recording on from there.
        metrics.setHttpResponseCode(connection.getResponseCode());
        metrics.setResponseContentType(connection.getContentType());

        try {
            is = connection.getInputStream();
        } catch (IOException e) {
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            InstrumentationUtils.finish(metrics);
            throw e;
        }
        return new InstrumentedInputStream(is, metrics, timer);
    }

    /**
     * Unlike the read methods, this does not call recordRequest; the output stream is wrapped with
     * the same builder and timer.
     */
    public OutputStream getOutputStream() throws IOException {

        OutputStream os;

        try {
            os = connection.getOutputStream();
        } catch (IOException e) {
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            InstrumentationUtils.finish(metrics);
            throw e;
        }
        return new InstrumentedOutputStream(os, metrics, timer);
    }

    public Permission getPermission() throws IOException {
        try {
            return connection.getPermission();
        } catch (IOException e) {
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            InstrumentationUtils.finish(metrics);
            throw e;
        }
    }

    @Override
    public int hashCode() {
        return connection.hashCode();
    }

    public String getRequestMethod() {
        return connection.getRequestMethod();
    }

    public int getResponseCode() throws IOException {

        recordRequest();

        // responseTime is set once, by whichever of getResponseCode or getResponseMessage runs
        // first, as the time elapsed since the timer reset.
        if (responseTime == -1){
            responseTime = timer.getDurationMicros();
            metrics.setTimeToResponseInitiatedMicros(responseTime);
        }

        try{
            int code = connection.getResponseCode();
            metrics.setHttpResponseCode(code);
            return code;
        } catch (IOException e) {
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            InstrumentationUtils.finish(metrics);
            throw e;
        }
    }

    public String getResponseMessage() throws IOException {

        recordRequest();

        if (responseTime == -1){
            responseTime = timer.getDurationMicros();
            metrics.setTimeToResponseInitiatedMicros(responseTime);
        }

        try{
            String msg = connection.getResponseMessage();
            // The code is read too, so the metric records it along with the message.
            metrics.setHttpResponseCode(connection.getResponseCode());
            return msg;
        } catch (IOException e) {
            metrics.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            InstrumentationUtils.finish(metrics);
            throw e;
        }
    }

    /**
     * Helper method that records the state of a request, as this is done in several places
     */
    public final void recordRequest() {

        if (connectTime == -1) {
            timer.reset();
            connectTime = timer.u;
            this.metrics.setRequestStartTimeMicros(connectTime);
        }

        String method = this.getRequestMethod();

        // When no method is reported, the doOutput flag decides: true records POST, false records
        // GET.
        if (method != null)
            metrics.setHttpMethod(method);
        else {
            if (this.usesOutput())
                metrics.setHttpMethod("POST");
            else
                metrics.setHttpMethod("GET");
        }

    }


    @Override
    public String toString() {
        return connection.toString();
    }
}
