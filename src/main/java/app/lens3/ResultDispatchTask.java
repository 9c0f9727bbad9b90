/*
 * Handles the outcome of a deferred deep link network request using the holder's client service. A
 * status of 200, 204 or 304 with no exception leads to parsing the body as JSON. A deep link that
 * resolves to at least one activity is recorded with its gclid, saved to shared preferences with
 * its timestamp, and announced by broadcast. Every other outcome logs a message and returns
 * without saving.
 */
package app.lens3;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;


import java.util.List;
import java.util.Map;
import java.util.Objects;


import org.json.JSONException;
import org.json.JSONObject;

public final class ResultDispatchTask implements Runnable {
    /**
     * Always 0 from the only constructor, so run() always takes its single case.
     */
    public final int kind;
    /**
     * Target, source, input and frame are untyped; run() casts them back to the holder, exception,
     * body bytes and header map.
     */
    public final Object target;
    public final Object source;
    public final Object input;
    public final Object frame;
    public final int statusCode;

    public ResultDispatchTask(ResponseHolder holder, int responseCode, Exception exception, byte[] body, Map headers) {
        this.kind = 0;
        this.target = holder;
        this.statusCode = responseCode;
        this.source = exception;
        this.input = body;
        this.frame = headers;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ResponseHolder holder = (ResponseHolder)this.target;
                int responseCode = this.statusCode;
                Exception exception = (Exception)this.source;
                byte[] body = (byte[])this.input;
                Map headers = (Map)this.frame;
                com.google.android.gms.measurement.internal.d_2 service = holder.client.service;
                // Any other status fails here even with no exception; for example, 404 or 500 is
                // logged with the exception and nothing is parsed.
                if (responseCode != 200 && responseCode != 204 && responseCode != 304) {
                    service.d().i.f("Network Request for Deferred Deep Link failed. response, exception", responseCode, exception);
                    return;
                } else if (exception == null) {
                    service.t().q.a(true);
                    // A null or zero-length body skips parsing and logs an empty response.
                    if (body != null && body.length != 0) {
                        // Decoded with the platform default charset.
                        String string = new String(body);
                        try {
                            JSONObject jSONObject = new JSONObject(string);
                            // optString and optDouble return defaults instead of throwing, so a
                            // missing deeplink becomes empty and is logged as empty, and a missing
                            // timestamp becomes 0.0.
                            String deepLink = jSONObject.optString("deeplink", "");
                            String gClid = jSONObject.optString("gclid", "");
                            double timestamp = jSONObject.optDouble("timestamp", 0.0D);
                            if (TextUtils.isEmpty(deepLink)) {
                                service.d().m.d("Deferred Deep Link is empty.");
                                return;
                            }

                            com.google.android.gms.measurement.internal.e_2 deepLinkPersistenceManager = service.A();
                            com.google.android.gms.measurement.internal.d_2 app = deepLinkPersistenceManager.a;
                            if (!TextUtils.isEmpty(deepLink)) {
                                PackageManager packageManager = deepLinkPersistenceManager.a.a.getPackageManager();
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deepLink));
                                // Flags 0 lists the activities that can handle a VIEW of this URI;
                                // a null or empty list falls through to the validation failure log
                                // below.
                                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                                if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                                    // The gclid and an _cis value of ddp are put in a bundle and
                                    // passed on before the link is saved, so this happens even if
                                    // saving later fails.
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("gclid", gClid);
                                    bundle1.putString("_cis", "ddp");
                                    service.p.p("auto", "_cmp", bundle1);
                                    com.google.android.gms.measurement.internal.e_2 localStorageManager = service.A();
                                    if (TextUtils.isEmpty(deepLink)) {
                                        return;
                                    }

                                    try {
                                        SharedPreferences.Editor edit = localStorageManager.a.a.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                        edit.putString("deeplink", deepLink);
                                        // Stored as the double's raw bit pattern rather than a
                                        // rounded long, so a reader must apply
                                        // Double.longBitsToDouble; 0.0 is stored as 0.
                                        edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                        // commit() writes synchronously and returns false on
                                        // failure, in which case no broadcast is sent.
                                        if (!edit.commit()) {
                                            return;
                                        }
                                    } catch (RuntimeException e) {
                                        localStorageManager.a.d().f.e("Failed to persist Deferred Deep Link. exception", e);
                                        return;
                                    }

                                    // Reached only after a successful commit, so listeners are
                                    // told only once the link is saved.
                                    Intent intent6 = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                    localStorageManager.a.a.sendBroadcast(intent6);
                                    return;
                                }
                            }

                            service.d().i.f("Deferred Deep Link validation failed. gclid, deep link", gClid, deepLink);
                            return;
                        } catch (JSONException e) {
                            // Malformed JSON ends here, with nothing passed on or saved.
                            service.d().f.e("Failed to parse the Deferred Deep Link response. exception", e);
                            return;
                        }
                    }

                    service.d().m.d("Deferred Deep Link response empty.");
                    return;
                } else {
                    // Reached for an accepted status that came with a non-null exception.
                    service.d().i.f("Network Request for Deferred Deep Link failed. response, exception", responseCode, exception);
                    return;
                }
            }
        }
    }
}
