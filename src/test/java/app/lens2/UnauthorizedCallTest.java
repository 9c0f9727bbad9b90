package app.lens2;

import com.belrorix.camerakit.internal.r4_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import io.grpc.CallOptions;
import io.grpc.okhttp.OkHttpChannelBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 14: the session's lens service channel (r4_2.h) sends the application id and API token that
 * the application info holds; a token that the service refuses reaches the session's error handler
 * as UnauthorizedApplicationException, and the session's error handler (r4_2.e) hands it to the
 * builder's; once the options are cleared on close, an error is thrown.
 */
@RunWith(RobolectricTestRunner.class)
public class UnauthorizedCallTest {
    @Test
    public void manifestTokenIsSentAndRefusedTokenIsUnauthorizedApplication() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        try (LensServer server = LensServer.start(meta.getString("com.belrorix.camerakit.api.token"))) {
            server.putLens("g", "a", new byte[] {0x0a, 1, 'a'});
            SessionContext session = session(context, meta, meta.getString("com.belrorix.camerakit.api.token"), server.gateway());
            SessionContext refused = session(context, meta, "wrong", server.gateway());
            CopyableState channel = RemoteChannels.buildChannel(OkHttpChannelBuilder.forTarget(server.gateway()).sslSocketFactory(TestInputs.trustingLensServer()), session);
            List<Throwable> errors = new ArrayList<>();
            BuilderConfig options = new BuilderConfig();
            options.errorSink = errors::add;
            AtomicReference<BuilderConfig> externalOptions = new AtomicReference<>(options);
            ValueConsumer<Throwable> errorHandler = r4_2.e(externalOptions, null, null, null);
            try {
                getGroup(r4_2.h(context, () -> "device", null, channel, session, r4_2.a(), errors::add, new CompositeDisposable(), null, null, null, null, null));
                assertEquals(0, errors.size());
                try {
                    getGroup(r4_2.h(context, () -> "device", null, channel, refused, r4_2.a(), errorHandler, new CompositeDisposable(), null, null, null, null, null));
                    fail();
                } catch (ExecutionException expected) {
                }
                assertEquals(1, errors.size());
                assertEquals(new UnauthorizedApplicationException("halftime-local-app", context.getPackageName()), errors.get(0));
                externalOptions.set(null);
                try {
                    errorHandler.accept(errors.get(0));
                    fail();
                } catch (UnauthorizedApplicationException expected) {
                }
            } finally {
                channel.copy();
            }
        }
    }

    private static SessionContext session(Context context, Bundle meta, String token, String gateway) {
        ApplicationInfo2 app = new ApplicationInfo2(meta.getString("com.belrorix.camerakit.app.id"), token, context.getPackageName(), "1", 1L, false,
                gateway, null, null, null, null, false);
        return new SessionContext(new LibraryInfo("1", 1L, 1L), app, "model", "15", "1", 35);
    }

    private static LensGroup getGroup(RpcChannel channel) throws Exception {
        ServiceConfigUtil call = channel.newCall(ServiceConfigUtil.getGroupMethod(), CallOptions.DEFAULT);
        GrpcResponseFuture<LensGroup> future = new GrpcResponseFuture<>(call);
        call.start(new UnaryCallObserver(future), new Metadata());
        call.sendMessage(IdMessage.getDefaultInstance().getParserForType().parseFrom(new byte[] {0x0a, 1, 'g'}));
        call.halfClose();
        call.request(2);
        return future.get(10, TimeUnit.SECONDS);
    }
}
