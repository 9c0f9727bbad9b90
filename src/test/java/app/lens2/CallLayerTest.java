/*
 * Two checks on the client call layer. The first builds a service whose calls close with
 * UNAUTHENTICATED on halfClose and wraps it in InterceptedChannel with a ContextInterceptor whose
 * callback records each status. A unary call is driven through start, sendMessage and halfClose,
 * and both that callback and the GrpcResponseFuture must see the status. The second feeds
 * load-balancer entries and status-code lists to ServiceConfigUtil's parsers.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.base.VerifyException;
import io.grpc.CallOptions;
import io.grpc.LoadBalancerRegistry;
import io.grpc.MethodDescriptor;
import io.grpc.NameResolver.ConfigOrError;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

/** The client call layer: a refused call's status reaching the session's callback and the caller, and the service-config rules. */
public class CallLayerTest {
    @Test
    public void refusedCallReachesStatusCallbackAndFailsTheFuture() throws Exception {
        RpcChannel service = new RpcChannel() {
            @Override
            public <Q, R> ServiceConfigUtil newCall(MethodDescriptor<Q, R> method, CallOptions options) {
                // The fake call keeps the listener from start so halfClose can close it; the other
                // methods do nothing.
                return new ServiceConfigUtil(0) {
                    ClientCallListener listener;
                    @Override public void start(ClientCallListener l, Metadata headers) { listener = l; }
                    @Override public void sendMessage(Object message) {}
                    // The call closes inside halfClose, so the status has arrived by the time
                    // halfClose returns and the assertions need no wait.
                    @Override public void halfClose() { listener.onClose(Status.UNAUTHENTICATED, new Metadata()); }
                    @Override public void request(int count) {}
                    @Override public void cancel(String message, Throwable cause) {}
                };
            }
            @Override public String getServiceName() { return "127.0.0.1"; }
        };
        List<Status> seen = new ArrayList<>();
        RpcChannel channel = new InterceptedChannel(service, new ContextInterceptor(
                (ExtensionCallback<Status, UnitValue>) status -> { seen.add(status); return UnitValue.INSTANCE; }));
        ServiceConfigUtil call = channel.newCall(ServiceConfigUtil.getGroupMethod(), CallOptions.DEFAULT);
        GrpcResponseFuture<Object> future = new GrpcResponseFuture<>(call);
        // start must come before halfClose, because halfClose uses the listener stored here.
        call.start(new UnaryCallObserver(future), new Metadata());
        call.sendMessage(IdMessage.getDefaultValue());
        call.halfClose();
        assertEquals(Status.Code.UNAUTHENTICATED, seen.get(0).getCode());
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            // The future fails with an ExecutionException whose cause is a CallStatusException
            // carrying the call's status.
            assertEquals(Status.Code.UNAUTHENTICATED, ((CallStatusException) e.getCause()).getStatus().getCode());
        }
    }

    @Test
    public void serviceConfigPicksFirstKnownPolicyAndRejectsFractionalCodes() {
        Map<String, ?> empty = Collections.emptyMap();
        // The first entry names a policy the default registry does not know; the second names
        // pick_first.
        List<Map<String, ?>> raw = Arrays.asList(Collections.singletonMap("no_such_lb", empty), Collections.singletonMap("pick_first", empty));
        // Selection passes over the unknown policy and takes the first known one, pick_first.
        ConfigOrError picked = ServiceConfigUtil.selectLoadBalancer(ServiceConfigUtil.parseLoadBalancingConfigs(raw), LoadBalancerRegistry.getDefaultRegistry());
        assertEquals("pick_first", ((ProviderConfig) picked.getConfig()).provider.getPolicyName());
        // With only the unknown entry there is nothing to pick, so the result is an error with
        // code UNKNOWN.
        ConfigOrError none = ServiceConfigUtil.selectLoadBalancer(ServiceConfigUtil.parseLoadBalancingConfigs(raw.subList(0, 1)), LoadBalancerRegistry.getDefaultRegistry());
        assertEquals(Status.Code.UNKNOWN, none.getError().getCode());
        // Codes may be given as numbers or names; here both forms appear, and UNAVAILABLE must be
        // among the parsed codes.
        assertTrue(ServiceConfigUtil.parseStatusCodes(Collections.singletonMap("codes", Arrays.asList(14.0, "UNAVAILABLE")), "codes").contains(Status.Code.UNAVAILABLE));
        try {
            // 2.5 is not a whole number, so parsing it must fail with a VerifyException.
            ServiceConfigUtil.parseStatusCodes(Collections.singletonMap("codes", Collections.singletonList(2.5)), "codes");
            fail();
        } catch (VerifyException expected) {
        }
    }
}
