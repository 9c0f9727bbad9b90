/*
 * Operations on one HTTP exchange: writing request headers and body, flushing and finishing the
 * request, reading response headers and body, and cancelling.
 */
package app.lens2;

import java.io.IOException;
import okhttp3.Response;

import java.net.ProtocolException;

public interface HttpExchange {
   RawSink createRequestBody(Request request, long contentLength);

   void cancel();

   void finishRequest();

   void flushRequest();

   StreamSource openResponseBody(Response response);

   Response.Builder readResponseHeaders(boolean expectContinue) throws IOException, ProtocolException;

   void writeRequestHeaders(Request request) throws IOException;

}
