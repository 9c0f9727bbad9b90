/*
 * Gathers several small single-purpose callbacks into one object, DefaultExecutorFactory, which
 * implements one method per interface so it can be handed wherever any of those interfaces is
 * expected. Each method works only from its arguments and keeps nothing between calls. The one
 * exception is test, which reads the public kind field to choose the type it checks for. The tasks
 * include choosing how to open a media file, shutting down an executor, decoding a byte record,
 * turning a settings JSON object into a ConfigHolder, and folding recording flags into a state.
 */
package app.executor;

// Moved out of DefaultExecutorFactory.java (stays on build/excluded.txt): its interfaces and every
// kind's method. Each needs a class found nowhere (lens.*, session.SessionLimits, settings.SettingsParser,
// tasks.TaskListener, parsing.ByteReader, config.AppSettings/FeatureFlags, common.TimeSource) or an
// excluded one (LensOpener, MediaMetadataReader, ShoppingLensMapper), or names a method its interface
// does not have (get/get2, apply/apply3). DefaultExecutorFactory keeps its kind and constructor, which
// is all its load-event-info users (RequestCallback, MultiSourceBase, DispatchRunnable) touch. combine went back
// (the hub implements Combiner again; its default's lens.ValuePair is kotlin.Pair, what PairConstructorReference makes).
// get went back as get2 (lens.ValueSupplier read as ValueSupplier2, for InstanceFactory; ThreadFactories.create is
// gRPC's GrpcUtil.getThreadFactory, as in threading.DefaultExecutorFactory).

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import session.SessionLimits;
import lens.ValueSupplier;
import lens.ComponentTarget;
import app.lens2.ShoppingLensMapper;
import lens.FileAccess;
import lens.ThreadFactories;
import lens.ValuePair;
import app.lens2.MediaMetadataReader;
import lens.EventEntry;
import lens.ComponentSettings;
import app.lens2.LensOpener;
import lens.HiddenState;
import lens.ValueHolder;
import lens.EntryList;
import lens.AbstractHolder;
import common.TimeSource;
import config.AppSettings;
import config.FeatureFlags;
import parsing.ByteReader;
import settings.SettingsParser;
import tasks.TaskListener;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.lens2.ValueSlot;
import app.lens2.PairedBuilder;
import app.lens2.ViewFactory;
import app.lens2.DeactivateAction;
import app.lens2.ChannelStub;
import app.lens2.Combiner;
import app.lens2.ItemPredicate;
import app.lens2.ItemCreator;
import app.lens2.PairConstructorReference;
import app.lens2.TriFunction;
import app.lens2.ParcelableBytesWrapper;
import app.lens2.BaseUnit;
import app.lens2.CounterBuffer;
import app.lens2.BaseMapper;
import app.lens2.AttributedLens;

import config.ConfigHolder;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.Task;

public class DefaultExecutorFactoryMoved {
  // The moved lines keep their form, so they sit in a nested class of the old name.
  public static class DefaultExecutorFactory
        implements TaskListener,
        SettingsParser,
        ItemPredicate,
        ValueSupplier,
        LensOpener,
        ItemCreator,
        ValueSlot,
        Combiner,
        ViewFactory,
        TriFunction {
    /**
     * Only test reads this: 3 makes it check for AbstractHolder, and any other value, including
     * the default 0, checks for DeactivateAction.
     */
    public int kind;

    /**
     * If FileAccess.canRead allows reading the file under the scoped-storage flag, the file is
     * opened directly; otherwise the content Uri is opened through the context. Each path builds
     * its own new MediaMetadataRetriever. Only context and the flag are null-checked here.
     */
    @Override
    public MediaMetadataReader open(File file, Context context, Uri uri, ValueHolder<Boolean> scopedStorageEnabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scopedStorageEnabled, "scopedStorageEnabled");
        if (FileAccess.canRead(file, scopedStorageEnabled)) {
            return new MediaMetadataReader(file, new MediaMetadataRetriever(), new ShoppingLensMapper(0));
        }
        return new MediaMetadataReader(context, uri, new MediaMetadataRetriever(), new ShoppingLensMapper(0));
    }

    /**
     * A resource that is not an ExecutorService fails the cast with ClassCastException. shutdown
     * lets tasks already submitted run, refuses new ones, and does not wait for them.
     */
    @Override
    public void close(Object resource) {
        ((ExecutorService) ((Executor) resource)).shutdown();
    }

    /**
     * Decodes one record from the buffer's backing array up to its limit, in a fixed order that
     * the writer must match: two strings, two unsigned 32-bit numbers, then all remaining bytes as
     * the payload. The returned list always holds exactly one EventEntry.
     */
    @Override
    public EntryList create(CounterBuffer counterBuffer) {
        ByteBuffer data = counterBuffer.data;
        Objects.requireNonNull(data);
        byte[] bytes = data.array();
        int limit = data.limit();
        ParcelableBytesWrapper[] entries = new ParcelableBytesWrapper[1];
        ByteReader reader = new ByteReader(bytes, limit);
        String first = reader.readString();
        Objects.requireNonNull(first);
        String second = reader.readString();
        Objects.requireNonNull(second);
        // Read as long so a value above Integer.MAX_VALUE, such as 4,000,000,000, stays positive.
        long firstNumber = reader.readUInt32();
        long secondNumber = reader.readUInt32();
        // Copies from the reader's position to its limit. With a limit of 40 and 30 header bytes
        // read, the payload is the last 10 bytes, and it no longer shares the buffer.
        byte[] payload = Arrays.copyOfRange((byte[]) reader.data, reader.position, reader.limit);
        entries[0] = new EventEntry(first, second, firstNumber, secondNumber, payload);
        return new EntryList(entries);
    }

    @Override
    public boolean test(Object item) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(item, "it");
                return item instanceof AbstractHolder;
            default:
                Intrinsics.checkNotNullParameter(item, "it");
                return item instanceof DeactivateAction;
        }
    }

    /**
     * A missing fabric, app or features object, or a missing status, bundle_id or org_id, throws
     * JSONException. Every other key falls back to a default.
     */
    @Override
    public ConfigHolder parse(TimeSource timeSource, JSONObject json) throws JSONException {
        int settingsVersion = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject fabric = json.getJSONObject("fabric");
        JSONObject app = json.getJSONObject("app");
        String status = app.getString("status");
        boolean isNew = "new".equals(status);
        String bundleId = fabric.getString("bundle_id");
        String orgId = fabric.getString("org_id");
        // Status "new" gives the update endpoint without the bundle id; any other status appends
        // bundle_id. The reports and minidumps endpoints always embed bundle_id.
        String updateUrl = isNew ? "https://update.crashlytics.com/spi/v1/platforms/android/apps"
                : String.format(Locale.US, "https://update.crashlytics.com/spi/v1/platforms/android/apps/%s", bundleId);
        Locale locale = Locale.US;
        String reportsUrl = String.format(locale, "https://reports.crashlytics.com/spi/v1/platforms/android/apps/%s/reports",
                bundleId);
        String minidumpsUrl = String.format(locale,
                "https://reports.crashlytics.com/sdk-api/v1/platforms/android/apps/%s/minidumps", bundleId);
        boolean updateRequired = app.optBoolean("update_required", false);
        int reportUploadVariant = app.optInt("report_upload_variant", 0);
        int nativeReportUploadVariant = app.optInt("native_report_upload_variant", 0);
        AppSettings appSettings = new AppSettings(status, updateUrl, reportsUrl, minidumpsUrl, bundleId, orgId,
                updateRequired, reportUploadVariant, nativeReportUploadVariant);
        SessionLimits sessionLimits = new SessionLimits(8, 4, 1);
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs);
        // Widening to long before the multiply means a cache_duration of 3,000,000 seconds gives
        // 3,000,000,000 ms instead of overflowing int.
        long cacheDurationSeconds = cacheDuration;
        long expiresAt;
        // An explicit expires_at is used as given. Without it, expiry is cache_duration seconds
        // after System.currentTimeMillis; for example 3600 adds 3,600,000 ms. On that path
        // timeSource only has to be non-null.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            Objects.requireNonNull(timeSource);
            expiresAt = cacheDurationSeconds * 1000L + System.currentTimeMillis();
        }
        return new ConfigHolder(expiresAt, appSettings, sessionLimits, featureFlags, settingsVersion, cacheDuration);
    }

    @Override
    public ChannelStub create(ComponentTarget viewHandle, ComponentSettings sensorDescriptor) {
        return new PairedBuilder(viewHandle, sensorDescriptor);
    }

    /**
     * The only reaction is to start the task; onStop below leaves the task alone.
     */
    @Override
    public void onStart(Task task) {
        task.start();
    }

    @Override
    public void onStop(Task task) {
    }

    /**
     * The state passes through unchanged only when not recording and hide is false. Otherwise it
     * becomes a new HiddenState(false); for example, recording true with hide false still gives
     * HiddenState(false). hide is null-checked only when not recording.
     */
    @Override
    public Object apply(Object first, Object second, Object third) {
        Boolean hide = (Boolean) third;
        Boolean isRecording = (Boolean) second;
        BaseUnit state = (BaseUnit) first;
        Intrinsics.checkNotNullExpressionValue(isRecording, "isRecoding");
        if (!isRecording) {
            Intrinsics.checkNotNullExpressionValue(hide, "hide");
            if (!hide) {
                return state;
            }
        }
        state = new HiddenState(false);
        return state;
    }
  }
}
