// Stand-in for the SDK's native library call that gives the device id (no native library is
// built here): a random id made on first use and kept in the app's preferences, so it stays the
// same for the install.
package com.snapchat.libpng;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PNGWrapper {
    private PNGWrapper() {
    }

    public static synchronized String png_set_sPLT_s(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("camera_kit_device", Context.MODE_PRIVATE);
        String id = preferences.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("id", id).apply();
        }
        return id;
    }
}
