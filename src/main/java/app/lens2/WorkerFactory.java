/*
 * ValueProvider that builds one of four resources on each get call, chosen by kind, with a shared
 * instance per kind. Kind 0 returns an immutable map from permission entry points to the Android
 * permission sets each one asks for. Kind 1 returns an executor named db writer, and kind 2 a CPU
 * executor sized by SchedulingExecutors.MAX_COMPUTATION_THREADS. Any other kind returns a Handler
 * on a newly started HandlerThread. Nothing is cached here, so every get call builds a new map,
 * executor or thread.
 */
package app.lens2;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import com.belrorix.camerakit.internal.n_2;
import com.belrorix.camerakit.internal.PermissionEntryPoint;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

public final class WorkerFactory implements ValueProvider {
    /**
     * Any value other than 0, 1 or 2 falls to the default branch and yields a Handler.
     */
    public final int kind;
    /**
     * Shared instances, one per branch; QS_HANDLER uses kind 3, which reaches the default branch.
     */
    public static final WorkerFactory PERMISSION_MAP = new WorkerFactory(0);
    public static final WorkerFactory DB_WRITER = new WorkerFactory(1);
    public static final WorkerFactory CPU_SCHEDULER = new WorkerFactory(2);
    public static final WorkerFactory QS_HANDLER = new WorkerFactory(3);

    public WorkerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Holds the permission for live location sharing, chosen by platform level further down.
        String str;
        switch (this.kind) {
            case 0:
                // Maps each PermissionEntryPoint entry point to the Android permissions it requests, one builder.a
                // call per entry.
                ImmutableMap.Builder builder = ImmutableMap.builder();
                // Keys must be unique: Guava's ImmutableMap.Builder.build throws
                // IllegalArgumentException on a duplicate key, so re-adding an existing entry
                // point would make every get fail. ImmutableSet.copyOf drops repeated permissions
                // and keeps their order, and the map keeps insertion order.
                builder.put(PermissionEntryPoint.MAIN_APP_START, ImmutableSet.copyOf(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}));
                builder.put(PermissionEntryPoint.CAMERA_VIDEO_RECORD_START, ImmutableSet.copyOf(new String[]{"android.permission.RECORD_AUDIO"}));
                builder.put(PermissionEntryPoint.MEMORIES_READ_CAMERA_ROLL, ImmutableSet.copyOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}));
                builder.put(PermissionEntryPoint.SAVE_TO_CAMERA_ROLL, ImmutableSet.copyOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}));
                builder.put(PermissionEntryPoint.REG_DISPLAY_NAME, ImmutableSet.copyOf(new String[]{"android.permission.READ_CONTACTS"}));
                builder.put(PermissionEntryPoint.REG_EMAIL, ImmutableSet.copyOf(new String[]{"android.permission.READ_CONTACTS"}));
                builder.put(PermissionEntryPoint.REG_FIND_FRIENDS, ImmutableSet.copyOf(new String[]{"android.permission.READ_CONTACTS"}));
                builder.put(PermissionEntryPoint.REG_PHONE_NUMBER, ImmutableSet.copyOf(new String[]{"android.permission.READ_PHONE_STATE"}));
                builder.put(PermissionEntryPoint.IN_APP_FIND_FRIENDS, ImmutableSet.copyOf(new String[]{"android.permission.READ_CONTACTS"}));
                builder.put(PermissionEntryPoint.IN_APP_PHONE_NUMBER, ImmutableSet.copyOf(new String[]{"android.permission.READ_PHONE_STATE"}));
                builder.put(PermissionEntryPoint.SPECTACLES_PAIR_START, ImmutableSet.copyOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.put(PermissionEntryPoint.MAP_LOCATION_OVERLAY, ImmutableSet.copyOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.put(PermissionEntryPoint.SHARE_REQUEST_LOCATION, ImmutableSet.copyOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.put(PermissionEntryPoint.PROFILE_MAP, ImmutableSet.copyOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.put(PermissionEntryPoint.ODG_DRAW_GEOFENCE, ImmutableSet.copyOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                // A set may hold several permissions; REG_BLITZ maps to two, and REG_SUPER_BLITZ,
                // two lines below, maps to five.
                builder.put(PermissionEntryPoint.REG_BLITZ, ImmutableSet.copyOf(new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"}));
                builder.put(PermissionEntryPoint.REG_BLITZ_WITH_FLASH, ImmutableSet.copyOf(new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG"}));
                builder.put(PermissionEntryPoint.REG_SUPER_BLITZ, ImmutableSet.copyOf(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"}));
                builder.put(PermissionEntryPoint.TALK_START_CALL, ImmutableSet.copyOf(new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"}));
                builder.put(PermissionEntryPoint.TALK_RECORD_NOTE, ImmutableSet.copyOf(new String[]{"android.permission.RECORD_AUDIO"}));
                builder.put(PermissionEntryPoint.MAIN_APP_AFTER_CRITICAL_PERMISSIONS_GRANTED, ImmutableSet.copyOf(new String[]{"android.permission.RECORD_AUDIO"}));
                builder.put(PermissionEntryPoint.NEW_GEO_STORY, ImmutableSet.copyOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.put(PermissionEntryPoint.FILTERS_LOCATION_CAROUSEL, ImmutableSet.copyOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.put(PermissionEntryPoint.PREVIEW_AFTER_TAKING_SNAP, ImmutableSet.copyOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.put(PermissionEntryPoint.IN_APP_EMAIL, ImmutableSet.copyOf(new String[]{"android.permission.READ_CONTACTS"}));
                builder.put(PermissionEntryPoint.REG_BITMOJI_CAMERA, ImmutableSet.copyOf(new String[]{"android.permission.CAMERA"}));
                builder.put(PermissionEntryPoint.LENSES_LOCATION, ImmutableSet.copyOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.put(PermissionEntryPoint.VOICE_SCAN, ImmutableSet.copyOf(new String[]{"android.permission.RECORD_AUDIO"}));
                // READ_CALL_LOG appears only in REG_BLITZ_WITH_FLASH and the two flash-call
                // entries.
                builder.put(PermissionEntryPoint.REG_FLASH_CALL, ImmutableSet.copyOf(new String[]{"android.permission.READ_CALL_LOG"}));
                builder.put(PermissionEntryPoint.REG_FLASH_CALL_WITH_PHONE_STATE, ImmutableSet.copyOf(new String[]{"android.permission.READ_CALL_LOG", "android.permission.READ_PHONE_STATE"}));
                builder.put(PermissionEntryPoint.CONTACTS_START, ImmutableSet.copyOf(new String[]{"android.permission.READ_CONTACTS"}));
                builder.put(PermissionEntryPoint.BACKGROUND_LOCATION_PREREQUISITE, ImmutableSet.copyOf(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                // API level 29 is where Android added the separate background-location permission;
                // older levels get fine location instead for LIVE_LOCATION_SHARE.
                if (Build.VERSION.SDK_INT >= 29) {
                    str = "android.permission.ACCESS_BACKGROUND_LOCATION";
                } else {
                    str = "android.permission.ACCESS_FINE_LOCATION";
                }
                // The one-element set means this entry never holds both location permissions at
                // once.
                builder.put(PermissionEntryPoint.LIVE_LOCATION_SHARE, ImmutableSet.copyOf(new String[]{str}));
                builder.put(PermissionEntryPoint.LOGIN_PHONE_NUMBER, ImmutableSet.copyOf(new String[]{"android.permission.READ_PHONE_STATE"}));
                // ENHANCE_CONTACTS is the only entry that asks to write contacts as well as read
                // them.
                builder.put(PermissionEntryPoint.ENHANCE_CONTACTS, ImmutableSet.copyOf(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}));
                return builder.build();
            case 1:
                return SchedulingExecutors.INSTANCE.createThreadExecutor("db writer", 4);
            case 2:
                SchedulingExecutors schedulingExecutors = SchedulingExecutors.INSTANCE;
                // Sizing comes from the static MAX_COMPUTATION_THREADS, so every call passes the
                // same thread count.
                int maxThreads = SchedulingExecutors.MAX_COMPUTATION_THREADS;
                NamedThreadFactory threadFactory = schedulingExecutors.createNamedThreadFactory("CPU", 10);
                // The assignment expression stores the new n_2 in the factory's executor field and
                // also returns it, so the factory and the caller refer to the same object.
                return threadFactory.executor = new n_2(maxThreads, threadFactory);
            default:
                SchedulingExecutors executors = SchedulingExecutors.INSTANCE;
                // The second HandlerThread argument is the thread's priority; QSHand is the
                // thread's name.
                HandlerThread handlerThread = new HandlerThread("QSHand", 10);
                // The thread has to be started before getLooper is called: HandlerThread.getLooper
                // waits until the looper is prepared and returns null if the thread is not alive.
                executors.startThreadSafely(() -> { handlerThread.start(); return UnitValue.INSTANCE; });
                return new Handler(handlerThread.getLooper());
        }
    }
}
