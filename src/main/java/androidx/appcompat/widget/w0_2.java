package androidx.appcompat.widget;

import android.util.Log;

/**
 * Logs a warning made of a message and a value under a tag.
 */
public final class w0_2 {
    private w0_2() {
    }

    public static void a(String message, String value, String tag) {
        Log.w(tag, message + value);
    }
}
