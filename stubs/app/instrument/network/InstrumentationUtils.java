// Stand-in for Firebase Performance's network metric helpers (com.google.firebase:firebase-perf),
// which no registry here serves, under the name app.instrument.network gives them: finishing a
// failed request's metric, and reading the length and type headers of an Apache HTTP response.
package app.instrument.network;

import metrics.NetworkRequestMetricBuilder;
import org.apache.http.Header;
import org.apache.http.HttpResponse;

public final class InstrumentationUtils {
    private InstrumentationUtils() {
    }

    /** A request that failed before a response code came back counts as a client error. */
    public static void finish(NetworkRequestMetricBuilder metrics) {
        if (!metrics.hasHttpResponseCode()) {
            metrics.setNetworkClientErrorReason();
        }
        metrics.build();
    }

    /** The Content-Length header as a number, or null when it is missing or not a number. */
    public static Long getContentLength(HttpResponse response) {
        try {
            Header header = response.getFirstHeader("content-length");
            if (header != null) {
                return Long.parseLong(header.getValue());
            }
        } catch (NumberFormatException e) {
            // not a number: treated as missing
        }
        return null;
    }

    /** The Content-Type header, or null when it is missing. */
    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header != null ? header.getValue() : null;
    }
}
