package app.lens2;

import com.belrorix.camerakit.internal.jo7;
import com.belrorix.camerakit.internal.vp7;

import java.net.ProtocolException;

public interface HttpExchange {
   RawSink createRequestBody(Request request, long contentLength);

   void cancel();

   void finishRequest();

   void flushRequest();

   RawSource openResponseBody(Response response);

   ResponseBuilder readResponseHeaders(boolean expectContinue) throws vp7, ProtocolException;

   void writeRequestHeaders(Request request) throws jo7;

}
