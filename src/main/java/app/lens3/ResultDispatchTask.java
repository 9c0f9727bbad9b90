package app.lens3;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belrorix.camerakit.ImageProcessor;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.lens2.BitmapFrame;
import app.lens2.BitmapProcessor;
import app.lens2.BitmapProcessor2;
import lenscore.BitmapSource;
import lenscore.CameraFrame;
import app.lens2.ImageFrame;
import app.lens2.ImageFrameWithCallback;
import app.lens2.IntPair2;
import app.lens2.LensCore;
import app.lens2.LensCoreImageProcessor;
import app.lens2.MatrixUtils;
import app.lens2.ObservableBridge;
import lenscore.ProcessResult;
import app.lens2.SingleFrameInput;
import lenscore.ViewInsets;
import app.lens2.WithBitmap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two jobs share these generic fields. Kind 0 handles a deferred deep link HTTP response, and kind
 * 1 runs one frame through the lens image processor.
 */
public final class ResultDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object input;
    public final Object frame;
    public final int statusCode;

    /**
     * For kind 0, target is the holder, source the exception, input the body bytes and frame the
     * headers.
     */
    public ResultDispatchTask(ResponseHolder holder, int responseCode, Exception exception, byte[] body, Map headers) {
        this.kind = 0;
        this.target = holder;
        this.statusCode = responseCode;
        this.source = exception;
        this.input = body;
        this.frame = headers;
    }

    /**
     * For kind 1, statusCode carries the frame id handed to the built camera frame.
     */
    public ResultDispatchTask(LensCoreImageProcessor processor, SingleFrameInput frameInput, Set options, LensCoreImageProcessor owner, int frameId) {
        this.kind = 1;
        this.target = processor;
        this.source = frameInput;
        this.input = options;
        this.frame = owner;
        this.statusCode = frameId;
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
                // Only 200, 204 and 304 count as success, and any other code is logged with its
                // exception.
                if (responseCode != 200 && responseCode != 204 && responseCode != 304) {
                    service.d().i.f("Network Request for Deferred Deep Link failed. response, exception", responseCode, exception);
                    return;
                } else if (exception == null) {
                    // Set as soon as a successful response without exception arrives, before the
                    // body is checked, so it holds even for empty or unparsable bodies.
                    service.t().q.a(true);
                    if (body != null && body.length != 0) {
                        // Decodes with the platform default charset.
                        String string = new String(body);
                        try {
                            JSONObject jSONObject = new JSONObject(string);
                            // Missing keys fall back to an empty string and 0.0.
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
                                // The link is kept only if some activity resolves a VIEW intent
                                // for it; otherwise control reaches the validation-failed log
                                // below.
                                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                                if (queryIntentActivities != null && !queryIntentActivities.isEmpty()) {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("gclid", gClid);
                                    bundle1.putString("_cis", "ddp");
                                    // The campaign event is logged before persisting, so it is
                                    // recorded even if the commit later fails.
                                    service.p.p("auto", "_cmp", bundle1);
                                    com.google.android.gms.measurement.internal.e_2 localStorageManager = service.A();
                                    if (TextUtils.isEmpty(deepLink)) {
                                        return;
                                    }

                                    try {
                                        SharedPreferences.Editor edit = localStorageManager.a.a.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                        edit.putString("deeplink", deepLink);
                                        // Stores the double's raw bits in a long preference, so
                                        // readers must use Double.longBitsToDouble to get the
                                        // timestamp back.
                                        edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                                        // commit() writes synchronously, and on failure no
                                        // broadcast is sent.
                                        if (!edit.commit()) {
                                            return;
                                        }
                                    } catch (RuntimeException e) {
                                        localStorageManager.a.d().f.e("Failed to persist Deferred Deep Link. exception", e);
                                        return;
                                    }

                                    // The broadcast goes out only after the link and timestamp
                                    // were committed.
                                    Intent intent6 = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                    localStorageManager.a.a.sendBroadcast(intent6);
                                    return;
                                }
                            }

                            service.d().i.f("Deferred Deep Link validation failed. gclid, deep link", gClid, deepLink);
                            return;
                        } catch (JSONException e) {
                            service.d().f.e("Failed to parse the Deferred Deep Link response. exception", e);
                            return;
                        }
                    }

                    service.d().m.d("Deferred Deep Link response empty.");
                    return;
                } else {
                    service.d().i.f("Network Request for Deferred Deep Link failed. response, exception", responseCode, exception);
                    return;
                }
            }
            default: {
                LensCoreImageProcessor processor = (LensCoreImageProcessor)this.target;
                // Must run on the GL thread, and the assertion stops any other caller.
                processor.glThread.assertCurrentThread();
                BitmapProcessor imageInput = ((SingleFrameInput)this.source).input;
                boolean flipRequested = ((Set)this.input).contains(ImageProcessor.Input.Source.Unspecified.INSTANCE);
                boolean rotateRequested = ((Set)this.input).contains(ImageProcessor.Input.Source.Fixed.INSTANCE);
                // The rotate option adds a half turn modulo 360, e.g. 270 + 180 = 450 becomes 90.
                int extraRotation = rotateRequested ? 180 : 0;
                int rotation = (((SingleFrameInput)this.source).rotation + extraRotation) % 360;
                boolean flipX = ((SingleFrameInput)this.source).flipped;
                // XOR of the three flags means the rotate option also toggles mirroring, e.g.
                // flipped with the flip option and no rotate gives false.
                boolean mirrored = flipX ^ flipRequested ^ rotateRequested;
                float targetAspect;
                // A quarter-turn orientation swaps the input size's sides, e.g. 1280x720 gives a
                // target of 720/1280 = 0.5625.
                if (MatrixUtils.isQuarterTurn(((SingleFrameInput)this.source).orientation)) {
                    IntPair2 size = ((LensCoreImageProcessor)this.frame).inputSize;
                    targetAspect = (float)size.second / (float)size.first;
                } else {
                    IntPair2 size = ((LensCoreImageProcessor)this.frame).inputSize;
                    targetAspect = (float)size.first / (float)size.second;
                }

                ViewInsets cropRect;
                if (imageInput instanceof BitmapSource) {
                    BitmapSource bitmapSource = (BitmapSource)imageInput;
                    int width = bitmapSource.bitmap.getWidth();
                    int height = bitmapSource.bitmap.getHeight();
                    float sourceAspect = (float)width / (float)height;
                    // The 0.002 tolerance treats near-equal ratios as equal, so rounding noise
                    // doesn't cause a crop of a pixel or two.
                    boolean sameAspect = Math.abs(sourceAspect - targetAspect) < 0.002F;
                    int left;
                    int top;
                    int cropWidth;
                    int cropHeight;
                    if (!sameAspect) {
                        // Center-crop to the target aspect ratio, keeping even dimensions.
                        float scale = sourceAspect / targetAspect;
                        // Dividing by 2 then multiplying by 2 rounds down to an even size. For
                        // example, 1920x1080 into a 0.75 target gives scale 2.370, so the crop is
                        // 810x1080 with left 555 and top 0.
                        cropWidth = (int)((float)width * Math.min(1.0F / scale, 1.0F)) / 2 * 2;
                        cropHeight = (int)((float)height * Math.min(scale, 1.0F)) / 2 * 2;
                        // Integer division centers the crop, and an odd leftover pixel goes to the
                        // right or bottom.
                        left = (width - cropWidth) / 2;
                        top = (height - cropHeight) / 2;
                        cropRect = new ViewInsets(left, top, left + cropWidth, top + cropHeight);
                    } else {
                        cropRect = new ViewInsets(0, 0, width, height);
                    }

                    String tag = "LensCoreImageProcessor";
                    Objects.toString(imageInput);
                    cropRect.toString();
                    Objects.toString(((LensCoreImageProcessor)this.frame).inputSize);
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    CameraFrame frame = null;
                    if (imageInput instanceof BitmapSource) {
                        // statusCode is passed through here as the frame id.
                        frame = new BitmapFrame(((BitmapSource)imageInput).bitmap, this.statusCode, mirrored, imageInput.timestamp(), cropRect, rotation, ((SingleFrameInput)this.source).frontFacing);
                    } else {
                        if (!(imageInput instanceof ImageFrameWithCallback)) {
                            throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected image processor input ", imageInput));
                        }

                        ImageFrameWithCallback callbackInput = (ImageFrameWithCallback)imageInput;
                        frame = new ImageFrame(null, this.statusCode, mirrored, imageInput.timestamp(), cropRect, rotation, ((SingleFrameInput)this.source).frontFacing);
                    }

                    // Processing runs synchronously on this thread, and only a WithBitmap result
                    // yields an output bitmap.
                    ProcessResult result = (ProcessResult)((ObservableBridge)((BitmapProcessor2)((LensCore)((LensCoreImageProcessor)this.frame).session).bitmapProcessor.getValue()).bridge.getValue()).process(frame);
                    Bitmap output = null;
                    if (result instanceof WithBitmap) {
                        WithBitmap withBitmap = (WithBitmap)result;
                        output = withBitmap.bitmap;
                    }

                    // The callback is always invoked and receives null when the result carries no
                    // bitmap.
                    imageInput.callback().accept(output);
                    return;
                } else if (imageInput instanceof ImageFrameWithCallback) {
                    ImageFrameWithCallback callbackInput = (ImageFrameWithCallback)imageInput;
                    throw null;
                } else {
                    // Any input that is neither a bitmap source nor a callback frame is rejected.
                    throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected frame ", (LensCoreImageProcessor)this.frame));
                }
            }
        }
    }
}
