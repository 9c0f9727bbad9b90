package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import io.grpc.CallOptions;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpChannelBuilder;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import lensserver.LensServer;
import org.junit.Test;

/** The call layer over a real TLS channel to the lens service stand-in: a group answered, a wrong token refused. */
public class RemoteChannelTest {
    @Test
    public void groupIsAnsweredAndWrongTokenIsRefused() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            server.putLens("g", "a", new byte[] {0x0a, 1, 'a'});
            CopyableState channel = new ManagedChannelAdapter(
                    OkHttpChannelBuilder.forTarget(server.gateway()).sslSocketFactory(trustingServer()).build());
            try {
                assertEquals("a", getGroup(channel, "token").getLensesList().get(0).getId());
                try {
                    getGroup(channel, "wrong");
                    fail();
                } catch (ExecutionException e) {
                    assertEquals(Status.Code.UNAUTHENTICATED, ((CallStatusException) e.getCause()).getStatus().getCode());
                }
            } finally {
                channel.copy();
            }
        }
    }

    private static LensGroup getGroup(RpcChannel channel, String token) throws Exception {
        ServiceConfigUtil call = channel.newCall(ServiceConfigUtil.getGroupMethod(), CallOptions.DEFAULT);
        GrpcResponseFuture<LensGroup> future = new GrpcResponseFuture<>(call);
        Metadata headers = new Metadata();
        headers.put(MetadataKey.of("Authorization", Metadata.asciiMarshaller), "Bearer " + token);
        call.start(new UnaryCallObserver(future), headers);
        call.sendMessage(IdMessage.getDefaultInstance().getParserForType().parseFrom(new byte[] {0x0a, 1, 'g'}));
        call.halfClose();
        call.request(2);
        return future.get(10, TimeUnit.SECONDS);
    }

    private static SSLSocketFactory trustingServer() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = RemoteChannelTest.class.getClassLoader().getResourceAsStream("lensserver/server.p12")) {
            store.load(in, "lensserver".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        return context.getSocketFactory();
    }
}
