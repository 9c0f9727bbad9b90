/*
 * Checks that a session's lens channel sends the application id and token from the session's
 * application info. It also checks that a build with no app id in the manifest fails. The first
 * test starts a local lens server that accepts the manifest's token and makes two SessionModules
 * on one channel, one with that token and one with "wrong". Both modules share a single
 * AtomicReference of BuilderConfig, whose errorSink collects the errors that reach the builder.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.internal.NetworkType;
import com.belrorix.camerakit.internal.b3_2;
import io.grpc.CallOptions;
import io.grpc.StatusRuntimeException;
import io.grpc.okhttp.OkHttpChannelBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 14: the session's lens service channel (SessionModule.getMediaSource) sends the application
 * id and API token that the application info holds; a token that the service refuses reaches the
 * session's error handler (SessionModule.getErrorHandler) as UnauthorizedApplicationException,
 * which hands it to the builder's; once the options are cleared on close, an error is thrown.
 */
@RunWith(RobolectricTestRunner.class)
public class UnauthorizedCallTest {
    @Test
    public void manifestTokenIsSentAndRefusedTokenIsUnauthorizedApplication() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        // The server accepts only the token read from the manifest meta-data, so a session made
        // from the same value is accepted.
        try (LensServer server = LensServer.start(meta.getString("com.belrorix.camerakit.api.token"))) {
            server.putLens("g", "a", new byte[] {0x0a, 1, 'a'});
            SessionContext session = session(context, meta, meta.getString("com.belrorix.camerakit.api.token"), server.gateway());
            // One channel serves both modules, so any difference between their calls can only come
            // from the token each session holds.
            CopyableState channel = RemoteChannels.buildChannel(OkHttpChannelBuilder.forTarget(server.gateway()).sslSocketFactory(TestInputs.trustingLensServer()), session);
            List<Throwable> errors = new ArrayList<>();
            BuilderConfig options = new BuilderConfig();
            options.errorSink = errors::add;
            // Both modules read this reference, so an error from either module lands in the same
            // errors list.
            AtomicReference<BuilderConfig> externalOptions = new AtomicReference<>(options);
            SessionModule accepted = module(context, session, channel, externalOptions);
            SessionModule refused = module(context, session(context, meta, "wrong", server.gateway()), channel, externalOptions);
            try {
                // The accepted call has to leave errors empty; this separates the refusal below
                // from any setup error.
                getGroup(accepted.getMediaSource());
                assertEquals(0, errors.size());
                try {
                    // The refused call still throws at the caller; the error handler gets its copy
                    // on top of that, as the size check below shows.
                    getGroup(refused.getMediaSource());
                    fail();
                } catch (StatusRuntimeException expected) {
                }
                assertEquals(1, errors.size());
                // Compared with assertEquals against an exception built from that app id string
                // and the test's package name, so the handler's exception has to carry those two
                // values.
                assertEquals(new UnauthorizedApplicationException("halftime-local-app", context.getPackageName()), errors.get(0));
                refused.close();
                try {
                    // After close the handler no longer forwards the error to errorSink. It throws
                    // the error instead, so fail() is reached only if it returns normally.
                    refused.getErrorHandler().accept(errors.get(0));
                    fail();
                } catch (UnauthorizedApplicationException expected) {
                }
            } finally {
                // Runs even when an assertion fails, so the accepted module and the channel are
                // released before try-with-resources closes the server.
                accepted.close();
                channel.copy();
            }
        }
    }

    @Test
    public void buildFailsWhenTheManifestHoldsNoAppId() {
        // The builder starts from the EMPTY application info, which build() fills in from the manifest.
        Context app = ApplicationProvider.getApplicationContext();
        // The package has an application info but no meta-data, so there is no app id for build()
        // to read.
        PackageInfo bare = new PackageInfo();
        bare.packageName = "com.example.noappid";
        bare.applicationInfo = new android.content.pm.ApplicationInfo();
        bare.applicationInfo.packageName = bare.packageName;
        shadowOf(app.getPackageManager()).installPackage(bare);
        SessionBuilderImpl builder = new SessionBuilderImpl();
        // The wrapper reports the bare package's name, so the builder reads the manifest of the
        // package installed above instead of the test app's.
        builder.setContext(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return bare.packageName;
            }
        });
        builder.setApplicationInfo(ApplicationInfo2.EMPTY);
        IllegalStateException failure = assertThrows(IllegalStateException.class, builder::build);
        assertTrue(failure.getMessage(), failure.getMessage().startsWith("Manifest is missing CameraKit application ID"));
    }

    /**
     * Every collaborator this test does not exercise is null. The network type is fixed at WIFI
     * and the device id at "device".
     */
    private static SessionModule module(Context context, SessionContext session, RpcChannel channel, AtomicReference<BuilderConfig> externalOptions) {
        return new SessionModule(context, null, null, session.config, session.id, session, channel, null, () -> NetworkType.WIFI, () -> "device", new PlatformProject(context.getPackageName(), b3_2.CAMERA_PLATFORM), externalOptions, null);
    }

    private static SessionContext session(Context context, Bundle meta, String token, String gateway) {
        // The app id always comes from the manifest and only the token changes, so the two
        // sessions differ in their token alone.
        ApplicationInfo2 app = new ApplicationInfo2(meta.getString("com.belrorix.camerakit.app.id"), token, context.getPackageName(), "1", 1L, false,
                gateway, null, null, null, null, false);
        return new SessionContext(new LibraryInfo("1", 1L, 1L), app, "model", "15", "1", 35);
    }

    private static LensGroup getGroup(RpcChannel channel) throws Exception {
        // A blocking unary call to the lens service's group method, asking for group "g" as stored
        // by putLens above. A refused call surfaces here as StatusRuntimeException.
        return RpcCalls.blockingUnaryCall(channel, ServiceConfigUtil.getGroupMethod(), CallOptions.DEFAULT, IdMessage.getDefaultInstance().getParserForType().parseFrom(new byte[] {0x0a, 1, 'g'}));
    }
}
