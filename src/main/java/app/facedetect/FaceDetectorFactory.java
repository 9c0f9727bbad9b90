/*
 * Builds Play Services vision FaceDetector instances from FaceDetectorProvider.Options and wraps
 * each one in a GmsFaceAnalyzer. The tracking and non-tracking entry points share one builder
 * routine and differ only in the boolean passed to the analyzer. createFaceDetector turns the
 * options into integer codes on a FaceDetector.Builder, copies those builder values into an e_2
 * settings object, and builds the detector around an e8.c_2 delegate created with the stored
 * context.
 */
package app.facedetect;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.google.android.gms.vision.face.FaceDetector;

import detector.FaceAnalyzer;
import detector.FaceDetectorProvider;
import e8.e_2;

import util.StringUtil;

public final class FaceDetectorFactory implements FaceDetectorProvider {

    public final Context context;

    public FaceDetectorFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public FaceAnalyzer createTrackingDetector(FaceDetectorProvider.Options options) {
        return new GmsFaceAnalyzer(createFaceDetector(options), true);
    }

    @Override
    public FaceAnalyzer createDetector(FaceDetectorProvider.Options options) {
        return new GmsFaceAnalyzer(createFaceDetector(options), false);
    }

    public final FaceDetector createFaceDetector(FaceDetectorProvider.Options options) {
        FaceDetector.Builder builder = new FaceDetector.Builder(context);
        // This value reaches settings.y through the local trackingEnabled, and it is false for
        // both entry points.
        builder.e = false;
        int value = options.landmarksEnabled ? 1 : 0;
        if (value != 0 && value != 1) {
            throw new IllegalArgumentException(StringUtil.concat(34, "Invalid landmark type: ", value));
        } else {
            builder.b = value;
            builder.d = 0;
            // The mapping is inverted, so fastMode true gives 0 and false gives 1. For example,
            // fastMode=true sets builder.f=0, which then becomes settings.u=0.
            value = options.fastMode ? 0 : 1;
            if (value != 0 && value != 1) {
                throw new IllegalArgumentException(StringUtil.concat(25, "Invalid mode: ", value));
            } else {
                builder.f = value;
                builder.c = options.prominentFaceOnly;
                // Each builder value is copied one-to-one into the settings object below.
                int mode = builder.f;
                int landmarkType = builder.b;
                int contours = builder.d;
                boolean prominentFaceOnly = builder.c;
                boolean trackingEnabled = builder.e;
                e_2 settings = new e_2();
                settings.u = mode;
                settings.v = landmarkType;
                settings.w = contours;
                settings.x = prominentFaceOnly;
                settings.y = trackingEnabled;
                settings.z = -1.0f;
                e8.c_2 delegate = new e8.c_2(context, settings);
                FaceDetector detector = new FaceDetector(delegate, null);
                return detector;
            }
        }

    }
}
