/*
 * Bound to one request, it serves both as a filter and as a mapper. The filter keeps responses
 * whose request id equals the request's id. The mapper turns a stream error into a failure result
 * for that request.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.ProtoParseException;
import com.belrorix.camerakit.internal.RemoteCallException;

public final class RequestErrorMapper implements ItemPredicate, IoFunction {
    public final UriRequest2 request;

    public RequestErrorMapper(UriRequest2 uriRequest2, int variant) {
        this.request = uriRequest2;
    }

    @Override
    public boolean test(Object value) {
        UriRequest2 uriRequest2 = this.request;
        ResponseEnvelope item = (ResponseEnvelope) value;
        Intrinsics.checkNotNullParameter(uriRequest2, "$request");
        Intrinsics.checkNotNullParameter(item, "");
        return Intrinsics.areEqual(item.getRequestId(), this.request.id);
    }

    @Override
    public Object apply2(Object value) {
        UriRequest2 uriRequest2 = this.request;
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(uriRequest2, "$request");
        Intrinsics.checkNotNullParameter(error, "error");
        // Remote call errors keep their status code, parse errors become ParseFailedResult, and
        // any other error is reported as 500. Each falls back to a fixed text when the message is
        // null; for example, an exception with no message yields FailedResult(request, 500,
        // "Unexpected failure").
        if (error instanceof RemoteCallException) {
            String message = ((RemoteCallException) error).details.message;
            return new FailedResult(this.request, ((RemoteCallException) error).details.status.code, message == null ? "Remote call failure" : message, null, null, null, 56);
        }
        String message = error.getMessage();
        return error instanceof ProtoParseException ? new ParseFailedResult(this.request, message == null ? "Protobuf parse failure" : message, null, null, null, 28) : new FailedResult(this.request, 500, message == null ? "Unexpected failure" : message, null, null, null, 56);
    }
}
