/*
 * One class serves many callback interfaces, and the kind chosen at construction matters only to
 * test; every other method behaves the same for every kind. Constructing kind 7 throws at once.
 * The stream methods report a source that is always ready and skips nothing, and readData only
 * sets a flag on the buffer. open always throws.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;

import lifecycle.ActivityAttachListener;
import app.media.RetryAttempt;

// Kind 7's read of DefaultValues.DEFAULT, createState (MediaComponent) and applyTransform
// were moved, with their lines and the imports only they use, to DefaultAdapterCases.java (stays on
// build/excluded.txt): they need defaults.DefaultValues, media.MediaComponent, state.AdapterState and
// drawing.TransformTarget (found nowhere); open (LensOpener) came back. ActivityHook is
// lifecycle.ActivityAttachListener and ga1 is SampleStream (c, f and a are readData, skipData, maybeThrowError).
public class DefaultAdapter implements ActivityAttachListener, ItemPredicate, ItemCreator, SampleStream, LensOpener, QuadFunction, Combiner {

    /**
     * Selects the branch in test: kinds 10 and 24 reject everything, 13 accepts LensMetrics, 23
     * accepts ActionBase2, and any other kind accepts BaseLensComponent instances.
     */
    public final int kind;

    public DefaultAdapter(int n) {
        this.kind = n;
        // Kind 7 (its read of DefaultValues.DEFAULT) was moved with its lines to DefaultAdapterCases.java.
        if (n == 7) {
            throw new IllegalStateException("DefaultAdapter kind " + n);
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        return;
    }

    @Override
    public int readData(final RetryAttempt attempt, final com.belrorix.camerakit.internal.GrowableByteBuffer buffer, final boolean b) {
        // Writes only the flag value 4 into the buffer and returns -4 on every call, whatever the
        // retry attempt or boolean.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public boolean test(final Object o) {
        // Each branch null-checks the argument before testing it, so a null argument throws
        // instead of returning false.
        switch (this.kind) {
            case 10: {
                Intrinsics.checkNotNullParameter(o, "it");
                return false;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(o, "it");
                return o instanceof LensMetrics;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(o, "it");
                return o instanceof ActionBase2;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(o, "it");
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(o, "it");
                return o instanceof BaseLensComponent;
            }
        }
    }

    @Override
    public ScopedRequest2 create(final RpcChannel boolSubject, final io.grpc.CallOptions firestoreDatabase) {
        return new ScopedRequest2(boolSubject, firestoreDatabase);
    }

    @Override
    public Object combine(final Object o, final Object o2) {
        Intrinsics.checkNotNullExpressionValue((Integer) o, "ngsMode");
        // Returns a Boolean that is true when either integer is nonzero: (0, 2) gives true and (0,
        // 0) gives false. Both arguments are null-checked and unboxed.
        final boolean b = ((int) o) != 0;
        Intrinsics.checkNotNullExpressionValue((Integer) o2, "ngsGrowthMode");
        return b || ((int) o2) != 0;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public int skipData(long j) {
        return 0;
    }

    @Override
    public Object apply(final Object o, final Object o2, final Object o3, final Object o4) {
        final Boolean b = (Boolean) o;
        Intrinsics.checkNotNullExpressionValue(b, "externalControlSignal");
        boolean b2;
        // True when either of the first two flags is set. Otherwise it is true only when the third
        // is set and the fourth is not: (false, false, true, false) gives true and (false, false,
        // true, true) gives false.
        if (!b) {
            final Boolean b3 = (Boolean) o2;
            Intrinsics.checkNotNullExpressionValue(b3, "carouselSignal");
            if (!b3) {
                Intrinsics.checkNotNullExpressionValue((Boolean) o3, "multiSnapBatchEditVisible");
                b2 = (((boolean) o3) && !(boolean) o4);
            } else {
                b2 = true;
            }
        } else {
            b2 = true;
        }
        return b2;
    }


    @Override
    public MediaMetadataReader open(final File file, final Context context, final Uri uri, final ValueHolder4<Boolean> ho) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ho, "scopedStorageEnabled");
        // Checks the two non-null arguments, then always throws, so no reader is ever returned.
        throw new IllegalStateException("This provider is not meant to be called");
    }
}
