/*
 * One-shot HTTP call. execute marks the call used, adds it to the client's u deque, runs the
 * request through an ordered interceptor chain and removes the call again on every exit path.
 * cancel flags the retry step and aborts any active exchange, and clone makes a fresh, unexecuted
 * call for the same request.
 */
package app.lens2;

import com.belrorix.camerakit.internal.c3_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Objects;

public final class RealCall implements Cloneable {
    public final c3_2 client;
    public ExchangeFinder exchangeFinder;
    public boolean executed;
    public final boolean forWebSocket;
    public final Request originalRequest;
    public final RetryAndFollowUp retryAndFollowUp;

    public Response execute() throws IOException {
        // Checking and setting the flag under the lock means that a second execute, even from
        // another thread, throws Already Executed.
        synchronized (this) {
            if (!this.executed) {
                this.executed = true;
            } else {
                throw new IllegalStateException("Already Executed");
            }
        }
        // The trace recorded for response.body().close() is handed to the retry step before the
        // request starts.
        Object trace = CallTracer.INSTANCE.traceFor("response.body().close()");
        this.retryAndFollowUp.callStackTrace = trace;
        Objects.requireNonNull(this.exchangeFinder);
        try {
            // keeps the IOException handler below legal for the compiler
            if (false) {
                throw (IOException) null;
            }
            UriDataRouter uriDataRouter = this.client.u;
            synchronized (uriDataRouter) {
                ((Deque) uriDataRouter.third).add(this);
            }
            return getResponseWithInterceptorChain();
        } catch (IOException e) {
            Objects.requireNonNull(this.exchangeFinder);
            throw e;
        } finally {
            // Runs on both success and failure, so the call never stays registered after execute
            // returns or throws.
            this.client.u.removeInFlight(this);
        }
    }

    public Response getResponseWithInterceptorChain() {
        // Order matters: the client's x entries, then retry, bridge with the cookie jar, cache and
        // connect, then the client's y entries for non-websocket calls, and last the network call
        // step.
        ArrayList<Transformer2> arrayList = new ArrayList<>();
        arrayList.addAll(this.client.x);
        arrayList.add(this.retryAndFollowUp);
        CookieJar cookieJar = this.client.B;
        arrayList.add(new BridgeInterceptor(cookieJar));
        Objects.requireNonNull(this.client);
        arrayList.add(new CacheInterceptor());
        c3_2 client2 = this.client;
        arrayList.add(new ConnectInterceptor(client2));
        if (!this.forWebSocket) {
            arrayList.addAll(this.client.y);
        }
        arrayList.add(new NetworkCallInterceptor(this.forWebSocket));
        Request request = this.originalRequest;
        ExchangeFinder exchangeFinder2 = this.exchangeFinder;
        c3_2 client3 = this.client;
        // The chain starts at index 0 with the original request, and its response becomes the
        // call's result.
        return new RealChain(arrayList, null, null, null, 0, request, this, exchangeFinder2, client3.O, client3.P, client3.Q).proceed(request, null, null, null);
    }

    public void cancel() {
        // Cancellation is recorded on the retry step even when no exchange exists yet.
        RetryAndFollowUp retryAndFollowUp2 = this.retryAndFollowUp;
        retryAndFollowUp2.canceled = true;
        Exchange exchange = retryAndFollowUp2.exchange;
        if (exchange != null) {
            HttpExchange codec;
            RealConnection connection;
            Object obj = exchange.lock;
            // The codec and connection are read under the exchange lock, together with setting its
            // canceled flag. The actual cancel happens after the lock is released.
            synchronized (obj) {
                exchange.canceled = true;
                codec = exchange.codec;
                connection = exchange.connection;
            }
            // If a codec is present it is canceled. Otherwise only the connection's raw socket is
            // closed, quietly.
            if (codec != null) {
                codec.cancel();
            } else if (connection != null) {
                IoUtils.closeQuietly(connection.socket);
            }
        }
    }

    @Override
    public Object clone() {
        c3_2 client2 = this.client;
        // The clone is built new, so its executed flag starts false and it can run even if this
        // call already has.
        RealCall realCall = new RealCall(client2, this.originalRequest, this.forWebSocket);
        realCall.exchangeFinder = client2.z.exchangeFinder;
        return realCall;
    }

    public RealCall(c3_2 client2, Request request, boolean z) {
        this.client = client2;
        this.originalRequest = request;
        this.forWebSocket = z;
        this.retryAndFollowUp = new RetryAndFollowUp(client2, z);
    }
}
