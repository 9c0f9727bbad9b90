package androidx.recyclerview.widget;

import android.util.Log;

/**
 * Logs a warning made of a message and a number under a tag.
 */
public final class v_2 {
    private v_2() {
    }

    public static void a(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
