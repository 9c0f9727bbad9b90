/*
 * Checks that lenses stored on an in-process LensServer come back over the session's gRPC channel
 * in the order they were stored, read three ways: through a raw blocking stub, through
 * GrpcLensRepository and through LensGroupResolver. Each test starts the server with a token,
 * seeds lenses by group and id, and builds a session, a channel and a per-session channel wrapper
 * from it. Each test then calls channel.copy() in a finally block before the server's
 * try-with-resources closes the server. Lens payloads are protobuf bytes written by hand in
 * lens(). One test swaps the global RxUtilsKt error handler for a collecting list and restores it
 * to null afterwards.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;
import app.camera.zoom.CaseDispatcher;
import app.support.RxUtilsKt;
import com.belrorix.camerakit.internal.LensGroupResolver;
import io.grpc.CallOptions;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 16, the lens repository's request: the SDK's lens service stub, made as GrpcLensRepository
 * makes it, asks the stand-in for a lens group over the session's channel and reads its lenses in
 * order; an unknown group comes back as the NOT_FOUND failure the repository catches.
 */
@RunWith(RobolectricTestRunner.class)
public class LensGroupQueryTest {
    @Test
    public void stubQueriesTheGroupsLenses() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            // The two lenses are stored in order, a then b, and the assertions expect that order
            // back. lens-b gets an empty launch string, so lens() leaves field 3 out of its bytes.
            server.putLens("group-1", "lens-a", lens("lens-a", "launch"));
            server.putLens("group-1", "lens-b", lens("lens-b", ""));
            SessionContext session = TestInputs.lensSession(server);
            CopyableState channel = TestInputs.lensChannel(server, session);
            try {
                RpcChannel sessionChannel = TestInputs.sessionChannel(channel, session);
                // getGroup later reads the stub's origin channel and call options back out of it,
                // so the stub must be built over the session channel.
                ScopedRequest stub = (ScopedRequest) BlockingBuilder.subscribeBlocking(new TypedDispatcher(18), sessionChannel);

                LensGroup group = getGroup(stub, "group-1");
                assertEquals(2, group.getLensesList().size());
                assertEquals("lens-a", group.getLensesList().get(0).getId());
                assertEquals("launch", group.getLensesList().get(0).getLaunchData());
                // isPublic is true because lens() always writes field 5 with value 1.
                assertTrue(group.getLensesList().get(0).isPublic());
                assertEquals("lens-b", group.getLensesList().get(1).getId());
                try {
                    // group-2 was never stored on the server, so the call must throw instead of
                    // returning a group.
                    getGroup(stub, "group-2");
                    fail("unknown group answered");
                } catch (StatusRuntimeException e) {
                    assertEquals(Status.Code.NOT_FOUND, e.getStatus().getCode());
                }
            } finally {
                // This sits in finally so it runs even when an assertion above fails.
                channel.copy();
            }
        }
    }

    @Test
    public void repositoryListsTheGroupAndLooksUpALens() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            server.putLens("group-1", "lens-a", lens("lens-a", "launch"));
            server.putLens("group-1", "lens-b", lens("lens-b", ""));
            SessionContext session = TestInputs.lensSession(server);
            CopyableState channel = TestInputs.lensChannel(server, session);
            try {
                RpcChannel sessionChannel = TestInputs.sessionChannel(channel, session);
                GrpcLensRepository repository = repository("group-1", sessionChannel);

                // AllCriteria lists the whole group, and firstList takes the first list the query
                // emits.
                List<Lens2> lenses = TestInputs.firstList(repository.query(AllCriteria.INSTANCE));
                assertEquals(2, lenses.size());
                assertEquals(new LensId("lens-a"), lenses.get(0).id);
                assertEquals("launch", lenses.get(0).launchData);
                assertEquals("group-1", ((CustomSource) lenses.get(0).group).sourceName);
                // lens-b was stored with no field 3, so its launch data reads as null, not as an
                // empty string.
                assertEquals(null, lenses.get(1).launchData);
                // A lens the list holds comes from it; another one is asked of the group (GetGroupLens),
                // and one the group doesn't hold gives an empty list.
                assertEquals(lenses.get(1), TestInputs.firstList(repository.query(new QueryCriteriaById(new LensId("lens-b")))).get(0));
                // lens-c is added after the list above was read, so the by-id query for it can
                // only succeed by asking the server again.
                server.putLens("group-1", "lens-c", lens("lens-c", ""));
                assertEquals(new LensId("lens-c"), TestInputs.firstList(repository.query(new QueryCriteriaById(new LensId("lens-c")))).get(0).id);
                // lens-d is held by no group, so the answer is an empty list rather than an error.
                assertTrue(TestInputs.firstList(repository.query(new QueryCriteriaById(new LensId("lens-d")))).isEmpty());
            } finally {
                channel.copy();
            }
        }
    }

    /** A lens request that fails after its subscriber took the empty answer and left reports nothing. */
    @Test
    public void aFailedLensRequestAfterTheSubscriberLeftReportsNoError() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            SessionContext session = TestInputs.lensSession(server);
            CopyableState channel = TestInputs.lensChannel(server, session);
            // Collects errors routed to the global handler. It is installed before anything
            // subscribes, so a late failure cannot reach the default handler first.
            List<Throwable> undeliverable = new ArrayList<>();
            RxUtilsKt.onErrorHandler = undeliverable::add;
            try {
                RpcChannel sessionChannel = TestInputs.sessionChannel(channel, session);
                ScopedRequest stub = (ScopedRequest) BlockingBuilder.subscribeBlocking(new TypedDispatcher(18), sessionChannel);
                // group-2 holds nothing on the server, so this repository's requests to it fail.
                GrpcLensRepository repository = repository("group-2", sessionChannel);
                List<Object> signals = new ArrayList<>();
                // The subscriber asks for one item and cancels as soon as it arrives, so any
                // failure that comes later has no subscriber to reach.
                new ObservableAdapter<List<Lens2>>(new CaseDispatcher(new LensId("lens-a"), repository, stub), 5).subscribe(new Subscriber2<List<Lens2>>() {
                    Cancelable2 upstream;
                    @Override public void onSubscribe(Cancelable2 s) { upstream = s; s.request(1); }
                    @Override public void onNext3(List<Lens2> list) { signals.add(list); upstream.cancel(); }
                    @Override public void onError(Throwable t) { signals.add(t); }
                    @Override public void onComplete() { }
                });
                // Exactly one signal reaches the subscriber: the empty list, with no error after
                // it.
                assertEquals(Collections.singletonList(Collections.emptyList()), signals);
                // After cancellation the failure must not be forwarded to the global handler
                // either.
                assertEquals(Collections.emptyList(), undeliverable);
            } finally {
                // Restores the global handler so later tests see the default error handling.
                RxUtilsKt.onErrorHandler = null;
                channel.copy();
            }
        }
    }

    /**
     * LensGroupResolver as LensesComponentFactory builds it: a group id is served by the lens service
     * through the component's wrapper, the bundled id by the app's lens assets (none here).
     */
    @Test
    public void resolverServesAGroupAndTheBundledLenses() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            server.putLens("group-1", "lens-a", lens("lens-a", "launch"));
            server.putLens("group-1", "lens-b", lens("lens-b", ""));
            SessionContext session = TestInputs.lensSession(server);
            CopyableState channel = TestInputs.lensChannel(server, session);
            try {
                RpcChannel sessionChannel = TestInputs.sessionChannel(channel, session);
                // The configuration repository returns its input list unchanged, so the group's
                // lenses pass through without filtering.
                LensComponentBase component = new LensComponentBase() {
                    @Override public ListConverter getConfigurationRepository() { return lenses -> lenses; }
                };
                LensGroupResolver resolver = new LensGroupResolver(ApplicationProvider.getApplicationContext(), TestInputs.oneThreadSchedulers(),
                        null, new CompositeDisposable(), sessionChannel, (TransformerFactory) PassThroughFactory.INSTANCE, component);

                // resolver.invoke maps a group id to that group's repository, which is then
                // queried like the one built by repository().
                List<Lens2> lenses = TestInputs.firstList(resolver.invoke("group-1").query(AllCriteria.INSTANCE));
                assertEquals(2, lenses.size());
                assertEquals(new LensId("lens-b"), lenses.get(1).id);
                // The bundled group id is not a group on the server, and no bundled lens assets
                // exist here, so its list is empty.
                assertTrue(TestInputs.firstList(resolver.invoke("com.belrorix.camerakit.lenses.bundled").query(AllCriteria.INSTANCE)).isEmpty());
            } finally {
                channel.copy();
            }
        }
    }

    /** The repository of a group over the session's channel, on one thread. */
    private static GrpcLensRepository repository(String groupId, RpcChannel channel) {
        // The clock lambda converts System.nanoTime() into whatever unit the caller asks for. The
        // 10-second duration is passed through as given.
        return new GrpcLensRepository(groupId, channel, TestInputs.oneThreadSchedulers(),
                (TransformerFactory) PassThroughFactory.INSTANCE, unit -> unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS), 10L, TimeUnit.SECONDS);
    }

    /** The GetGroup call as the repository's group source makes it. */
    private static LensGroup getGroup(ScopedRequest stub, String id) {
        // ensureMutable runs before the id is written into the builder's instance, and build()
        // then yields the request message.
        MessageBuilder3 builder = IdMessage.newBuilder();
        builder.ensureMutable();
        IdMessage.setId((IdMessage) builder.instance, id);
        // This is a blocking unary call on the stub's own channel and call options. A non-OK
        // status therefore surfaces as StatusRuntimeException, which the first test catches.
        return RpcCalls.blockingUnaryCall((RpcChannel) stub.origin, ServiceConfigUtil.getGroupMethod(),
                (CallOptions) stub.detail, (IdMessage) builder.build());
    }

    /** A lens message: 1 id, 3 launch data (when given), 5 is_public true. */
    private static byte[] lens(String id, String launchData) {
        // The encoding is protobuf wire format: tag 0x0a is field 1 length-delimited, 0x1a is
        // field 3 length-delimited, and 0x28 is field 5 varint. For example, ("lens-a", "launch")
        // gives 2+5 id bytes, 2+6 launch bytes and 2 flag bytes, 17 in all.
        byte[] idBytes = id.getBytes(StandardCharsets.UTF_8);
        byte[] launch = launchData.getBytes(StandardCharsets.UTF_8);
        // The count includes the launch field's tag and length byte; an empty string gives 0, so
        // the field is omitted.
        int launchLength = launch.length == 0 ? 0 : launch.length + 2;
        byte[] out = new byte[idBytes.length + 2 + launchLength + 2];
        out[0] = 0x0a;
        // A single length byte is a valid varint only below 128, so ids and launch data must stay
        // under 128 bytes here.
        out[1] = (byte) idBytes.length;
        System.arraycopy(idBytes, 0, out, 2, idBytes.length);
        int at = idBytes.length + 2;
        if (launchLength != 0) {
            out[at] = 0x1a;
            out[at + 1] = (byte) launch.length;
            System.arraycopy(launch, 0, out, at + 2, launch.length);
            at += launchLength;
        }
        // Field 5 as varint 1, the is_public true that isPublic() reads.
        out[at] = 0x28;
        out[at + 1] = 1;
        return out;
    }
}
