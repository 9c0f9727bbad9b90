package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import com.belrorix.camerakit.PromptProcessor;
import com.belrorix.camerakit.internal.r4_2;
import io.grpc.CallOptions;
import io.grpc.okhttp.OkHttpChannelBuilder;
import java.io.ByteArrayOutputStream;
import lensserver.LensServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 22: the SDK's COF client asks the lens service stand-in for its configs; through the COF
 * configuration repository the answer changes an onboarding flag that the SDK reads, which keeps
 * its default while the answer lacks it or the query is refused. Jobs 15 and 22: the legal prompt's
 * documents that the answer holds (an any value) make the prompt's links.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void cofAnswerChangesTheFlagAndTheLegalPromptTheSdkReads() throws Exception {
        try (LensServer server = LensServer.start("token")) {
            ApplicationInfo2 app = new ApplicationInfo2("app", "token", "pkg", "1", 1L, false, server.gateway(), null, null, null, null, false);
            SessionContext session = new SessionContext(new LibraryInfo("1", 1L, 1L), app, "model", "15", "1", 35);
            CopyableState channel = RemoteChannels.buildChannel(
                    OkHttpChannelBuilder.forTarget(server.gateway()).sslSocketFactory(TestInputs.trustingLensServer()), session);
            try {
                SchedulerProvider2 schedulers = TestInputs.oneThreadSchedulers();
                // The session's lens service channel sends the API token.
                RpcChannel sessionChannel = r4_2.h(ApplicationProvider.getApplicationContext(), () -> "device", null, channel, session, r4_2.a(),
                        error -> { }, new CompositeDisposable(), null, null, null, null, null);
                MapStateSourceImpl cof = new MapStateSourceImpl(() -> new ConfigStub(sessionChannel, CallOptions.DEFAULT),
                        new LibraryInfo("1", 1L, 1L), app, schedulers);
                LensStateHolder flags = new LensStateHolder(new LensSource3(cof, key -> null));

                assertEquals(Boolean.FALSE, first(flags.secondComponent));
                // ConfigResponse { config_results { config_id: "CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN" value { bool_value: true } } }
                byte[] id = "CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN".getBytes("UTF-8");
                byte[] entry = new byte[id.length + 6];
                entry[0] = 0x0a;
                entry[1] = (byte) id.length;
                System.arraycopy(id, 0, entry, 2, id.length);
                System.arraycopy(new byte[] {0x12, 2, 0x20, 1}, 0, entry, id.length + 2, 4);
                byte[] response = new byte[entry.length + 2];
                response[0] = 0x0a;
                response[1] = (byte) entry.length;
                System.arraycopy(entry, 0, response, 2, entry.length);
                server.setConfig(GeneratedMessageLite.parseFrom(ConfigResponse.getDefaultInstance(), response));
                assertEquals(Boolean.TRUE, first(flags.secondComponent));
                // The legal prompt's documents (an any value) make the prompt's links.
                // ConfigResponse { config_results { config_id: "CAMERA_KIT_LEGAL_PROMPT" value { any_value { value: DocumentBatch {
                //   documents { type: TERMS_OF_SERVICE web_url: ".../terms" } documents { type: PRIVACY_POLICY web_url: ".../privacy" } } } } } }
                byte[] terms = cat(new byte[] {0x08, 1}, field(0x12, "https://remote.example/terms"));
                byte[] privacy = cat(new byte[] {0x08, 2}, field(0x12, "https://remote.example/privacy"));
                byte[] any = cat(field(0x0a, "type.googleapis.com/LegalPrompt"), field(0x12, cat(field(0x0a, terms), field(0x0a, privacy))));
                byte[] promptEntry = cat(field(0x0a, "CAMERA_KIT_LEGAL_PROMPT"), field(0x12, field(0x32, any)));
                server.setConfig(GeneratedMessageLite.parseFrom(ConfigResponse.getDefaultInstance(), field(0x0a, promptEntry)));
                LensesSource processor = new LensesSource(null, cof, ApplicationProvider.getApplicationContext().getResources(), null);
                PromptProcessor.PromptInput.Prompt prompt = (PromptProcessor.PromptInput.Prompt) new LegalPromptProcessor(processor, 1).apply2(cof.query());
                assertTrue(prompt.getMessage(), prompt.getMessage().contains("https://remote.example/terms"));
                assertTrue(prompt.getMessage(), prompt.getMessage().contains("https://remote.example/privacy"));
                // A refused query (no token) comes out as an empty map: the flag keeps its default.
                MapStateSourceImpl refused = new MapStateSourceImpl(() -> new ConfigStub(channel, CallOptions.DEFAULT),
                        new LibraryInfo("1", 1L, 1L), app, schedulers);
                assertEquals(Boolean.FALSE, first(new LensStateHolder(new LensSource3(refused, key -> null)).secondComponent));
            } finally {
                channel.copy();
            }
        }
    }

    /** The first value of the flag's source (first(default) of its observable), which the holder builds lazily. */
    private static Object first(ValueHolder4 flag) {
        BlockingObserver<Object> observer = new BlockingObserver<>();
        Object source = flag.getValue();
        if (source instanceof Observable2) {
            ((Observable2<Object>) source).subscribe(observer);
        } else {
            ((Observable<Object>) source).subscribe(observer);
        }
        return observer.blockingGet();
    }

    private static byte[] field(int tag, String value) throws Exception {
        return field(tag, value.getBytes("UTF-8"));
    }

    private static byte[] field(int tag, byte[] value) {
        // Lengths below 16384: one or two varint bytes.
        byte[] length = value.length < 0x80 ? new byte[] {(byte) value.length} : new byte[] {(byte) (value.length | 0x80), (byte) (value.length >> 7)};
        return cat(new byte[] {(byte) tag}, length, value);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
