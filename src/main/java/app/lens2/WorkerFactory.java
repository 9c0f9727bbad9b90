package app.lens2;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import com.belrorix.camerakit.internal.n_2;
import com.belrorix.camerakit.internal.v2_2;
import com.belrorix.camerakit.internal.v_2;
import com.belrorix.camerakit.internal.y5_2;

/**
 * kind selects what get() builds. Every call builds a new object and nothing is cached.
 */
public final class WorkerFactory implements ValueProvider {
    public final int kind;
    public static final WorkerFactory PERMISSION_MAP = new WorkerFactory(0);
    public static final WorkerFactory DB_WRITER = new WorkerFactory(1);
    public static final WorkerFactory CPU_SCHEDULER = new WorkerFactory(2);
    public static final WorkerFactory QS_HANDLER = new WorkerFactory(3);

    public WorkerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        String str;
        switch (this.kind) {
            case 0:
                // Maps each v2_2 entry point to the Android permissions it requests, one builder.a
                // call per entry.
                y5_2.a_2 builder = y5_2.a();
                builder.a(v2_2.MAIN_APP_START, v_2.h(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}));
                builder.a(v2_2.CAMERA_VIDEO_RECORD_START, v_2.h(new String[]{"android.permission.RECORD_AUDIO"}));
                builder.a(v2_2.MEMORIES_READ_CAMERA_ROLL, v_2.h(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}));
                builder.a(v2_2.SAVE_TO_CAMERA_ROLL, v_2.h(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}));
                builder.a(v2_2.REG_DISPLAY_NAME, v_2.h(new String[]{"android.permission.READ_CONTACTS"}));
                builder.a(v2_2.REG_EMAIL, v_2.h(new String[]{"android.permission.READ_CONTACTS"}));
                builder.a(v2_2.REG_FIND_FRIENDS, v_2.h(new String[]{"android.permission.READ_CONTACTS"}));
                builder.a(v2_2.REG_PHONE_NUMBER, v_2.h(new String[]{"android.permission.READ_PHONE_STATE"}));
                builder.a(v2_2.IN_APP_FIND_FRIENDS, v_2.h(new String[]{"android.permission.READ_CONTACTS"}));
                builder.a(v2_2.IN_APP_PHONE_NUMBER, v_2.h(new String[]{"android.permission.READ_PHONE_STATE"}));
                builder.a(v2_2.SPECTACLES_PAIR_START, v_2.h(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.a(v2_2.MAP_LOCATION_OVERLAY, v_2.h(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.a(v2_2.SHARE_REQUEST_LOCATION, v_2.h(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.a(v2_2.PROFILE_MAP, v_2.h(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.a(v2_2.ODG_DRAW_GEOFENCE, v_2.h(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.a(v2_2.REG_BLITZ, v_2.h(new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"}));
                builder.a(v2_2.REG_BLITZ_WITH_FLASH, v_2.h(new String[]{"android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG"}));
                builder.a(v2_2.REG_SUPER_BLITZ, v_2.h(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.READ_PHONE_STATE"}));
                builder.a(v2_2.TALK_START_CALL, v_2.h(new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"}));
                builder.a(v2_2.TALK_RECORD_NOTE, v_2.h(new String[]{"android.permission.RECORD_AUDIO"}));
                builder.a(v2_2.MAIN_APP_AFTER_CRITICAL_PERMISSIONS_GRANTED, v_2.h(new String[]{"android.permission.RECORD_AUDIO"}));
                builder.a(v2_2.NEW_GEO_STORY, v_2.h(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.a(v2_2.FILTERS_LOCATION_CAROUSEL, v_2.h(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.a(v2_2.PREVIEW_AFTER_TAKING_SNAP, v_2.h(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.a(v2_2.IN_APP_EMAIL, v_2.h(new String[]{"android.permission.READ_CONTACTS"}));
                builder.a(v2_2.REG_BITMOJI_CAMERA, v_2.h(new String[]{"android.permission.CAMERA"}));
                builder.a(v2_2.LENSES_LOCATION, v_2.h(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                builder.a(v2_2.VOICE_SCAN, v_2.h(new String[]{"android.permission.RECORD_AUDIO"}));
                builder.a(v2_2.REG_FLASH_CALL, v_2.h(new String[]{"android.permission.READ_CALL_LOG"}));
                builder.a(v2_2.REG_FLASH_CALL_WITH_PHONE_STATE, v_2.h(new String[]{"android.permission.READ_CALL_LOG", "android.permission.READ_PHONE_STATE"}));
                builder.a(v2_2.CONTACTS_START, v_2.h(new String[]{"android.permission.READ_CONTACTS"}));
                builder.a(v2_2.BACKGROUND_LOCATION_PREREQUISITE, v_2.h(new String[]{"android.permission.ACCESS_FINE_LOCATION"}));
                // Android 10 (API 29) split background location into its own permission. Older
                // versions can only ask for fine location.
                if (Build.VERSION.SDK_INT >= 29) {
                    str = "android.permission.ACCESS_BACKGROUND_LOCATION";
                } else {
                    str = "android.permission.ACCESS_FINE_LOCATION";
                }
                // This is the only entry whose permission depends on the OS version.
                builder.a(v2_2.LIVE_LOCATION_SHARE, v_2.h(new String[]{str}));
                builder.a(v2_2.LOGIN_PHONE_NUMBER, v_2.h(new String[]{"android.permission.READ_PHONE_STATE"}));
                builder.a(v2_2.ENHANCE_CONTACTS, v_2.h(new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}));
                return builder.b();
            case 1:
                return SchedulingExecutors.INSTANCE.createThreadExecutor("db writer", 4);
            case 2:
                SchedulingExecutors schedulingExecutors = SchedulingExecutors.INSTANCE;
                // The pool size comes from the shared maxComputationThreads value.
                int maxThreads = SchedulingExecutors.maxComputationThreads;
                WorkerThreadFactory threadFactory = schedulingExecutors.createThreadFactory("CPU", 10);
                // The pool is stored on the thread factory as well as returned, so the factory
                // keeps a reference to it.
                return threadFactory.executor = new n_2(maxThreads, threadFactory);
            default:
                SchedulingExecutors executors = SchedulingExecutors.INSTANCE;
                HandlerThread handlerThread = new HandlerThread("QSHand", 10);
                // getLooper returns null for a thread that was never started and otherwise waits
                // for the looper, so this start must come first.
                executors.startThreadSafely((ValueSupplier4) new ResourceTask(handlerThread));
                return new Handler(handlerThread.getLooper());
        }
    }
}
