/*
 * Yields one value built from the stored context, picked by kind on each get call: a target-SDK
 * check, a shared-preferences file or a cache subdirectory.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;

/**
 * Supplies a value derived from the context, chosen by [kind]: whether the target SDK is at least 23,
 * one of several shared preferences, or the lens cache directory.
 */
public final class ContextProvider implements ValueProvider {
    public final int kind;
    public final Context context;

    @Override
    public final Object get() {
        int kind = this.kind;
        // Kinds 1, 2 and 4 open fixed preference files in private mode (0). Any kind outside 0 to
        // 4 falls through to the session preferences.
        switch (kind) {
            case 0:
                // A boxed Boolean that is true when the app targets SDK 23 or later.
                return this.context.getApplicationContext().getApplicationInfo().targetSdkVersion >= 23;
            case 1:
                return this.context.getSharedPreferences("permission_ask_status", 0);
            case 2:
                return this.context.getSharedPreferences("permission_asked_permission_timestamp_status", 0);
            case 3:
                {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    File cacheDir = context.getCacheDir();
                    Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
                    // A File whose path is the cache directory's path followed by /lens; this code
                    // does not create the directory.
                    return new File(cacheDir.getPath() + "/lens");
                }
            case 4:
                return this.context.getSharedPreferences("UserLocationPermission", 0);
            default:
                return this.context.getSharedPreferences("user_session_shared_pref", 0);
        }
    }

    /**
     * kind is not range-checked, so unknown values reach the default branch.
     */
    public ContextProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
