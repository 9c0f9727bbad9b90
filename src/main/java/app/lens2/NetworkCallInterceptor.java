/*
 * Performs the network step of an HTTP interceptor chain over the chain's exchange. It writes the
 * request headers, sends the body when the method and body allow it, reads the response headers,
 * and records the route and send and receive times. It then attaches a response body. Connection:
 * close on either side stops new streams on the allocation, and a 204 or 205 with a positive body
 * length is rejected.
 */
package app.lens2;

import app.support.MiscUtilsKt;

import java.net.ProtocolException;
import java.util.Objects;

import app.lens2.CountingSink;
import okhttp3.Response;

public final class NetworkCallInterceptor implements Transformer2 {
	public final boolean followRedirects;

	@Override
	public Response transform(okhttp3.Interceptor.Chain chain) {
		try {
			HttpExchange exchange = chain.exchange;
			Allocation allocation = chain.allocation;
			PooledConnection connection = chain.connection;
			okhttp3.Request request = chain.request;
			// Taken before the headers are written; it becomes sentRequestAtMillis on the
			// response.
			long sentAtMillis = System.currentTimeMillis();
			// Fails with NullPointerException when the chain has no event listener.
			Objects.requireNonNull(chain.eventListener);
			exchange.writeRequestHeaders(request);
			ResponseBuilder builder = null;
			Objects.requireNonNull(chain.eventListener);
			// A body is sent only when isUnsafeMethod accepts the method and the request actually
			// has a body.
			if (MiscUtilsKt.isUnsafeMethod(request.method) && request.body != null) {
				String expect = request.headers.get("Expect");
				// With Expect: 100-continue the headers are flushed and an early response is read
				// first. A null builder means the body still has to be sent.
				if ("100-continue".equalsIgnoreCase(expect)) {
					exchange.flushRequest();
					Objects.requireNonNull(chain.eventListener);
					builder = exchange.readResponseHeaders(true);
				}

				if (builder == null) {
					Objects.requireNonNull(chain.eventListener);
					long contentLength = request.body.contentLength();
					// The body is written through a counting sink wrapped in a buffered sink;
					// closing the buffered sink flushes it to the exchange.
					CountingSink countingSink = new CountingSink(exchange.createRequestBody(request, contentLength));
					BufferedRequestSink bufferedSink = new BufferedRequestSink(countingSink);
					request.body.writeTo(bufferedSink);
					bufferedSink.close();
					Objects.requireNonNull(chain.eventListener);
				} else if (!connection.isHealthy()) {
					allocation.noNewStreams();
				}
			}

			exchange.finishRequest();
			if (builder == null) {
				Objects.requireNonNull(chain.eventListener);
				builder = exchange.readResponseHeaders(false);
			}

			builder.request = request;
			PooledConnection current;
			// The allocation's current connection is read under its lock, and the route is taken
			// from it.
			synchronized (allocation) {
				current = allocation.connection;
			}
			builder.route = current.route;
			builder.sentRequestAtMillis = sentAtMillis;
			builder.receivedResponseAtMillis = System.currentTimeMillis();
			Response response = builder.build();
			Objects.requireNonNull(chain.eventListener);
			int code = response.code;
			// When followRedirects is set and the status is 101 (Switching Protocols), the body is
			// replaced by the shared UPGRADE body, so the exchange's stream is not opened as a
			// body.
			if (this.followRedirects && code == 101) {
				builder = new ResponseBuilder(response);
				builder.body = EmptyResponseBodies.UPGRADE;
			} else {
				builder = new ResponseBuilder(response);
				builder.body = exchange.openResponseBody(response);
			}

			response = builder.build();
			// Connection: close on the request or on the response stops new streams on this
			// allocation.
			if ("close".equalsIgnoreCase(response.request.headers.get("Connection"))) {
				allocation.noNewStreams();
			} else {
				String connectionHeader = response.headers.get("Connection");
				if ("close".equalsIgnoreCase(connectionHeader)) {
					allocation.noNewStreams();
				}
			}

			// 204 and 205 must carry no body. For example, a Content-Length of 12 throws
			// ProtocolException, while 0 or -1 passes.
			if (code == 204 || code == 205) {
				long bodyLength = response.body.contentLength();
				if (bodyLength > 0L) {
					throw new ProtocolException(new StringBuilder("HTTP ").append(code).append(" had non-zero Content-Length: ").append(response.body.contentLength()).toString());
				}
			}

			return response;
		} catch (Throwable thrown) {
			// Every Throwable, ProtocolException included, leaves transform unchanged and
			// unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	public NetworkCallInterceptor(boolean followRedirects) {
		this.followRedirects = followRedirects;
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
