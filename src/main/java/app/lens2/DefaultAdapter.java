package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;

import defaults.DefaultValues;
import drawing.TransformTarget;
import hooks.ActivityHook;
import media.MediaComponent;
import app.media.RetryAttempt;
import app.lens2.ga1;
import state.AdapterState;

public class DefaultAdapter implements MediaComponent, ActivityHook, ItemPredicate, ItemCreator, ga1, LensOpener, QuadFunction, Combiner {

    public final int kind;

    public DefaultAdapter(int n) {
        this.kind = n;
        // Only kind 7 reads DefaultValues.DEFAULT, and the value is then discarded.
        if (n != 7) {
            return;
        }

        Object value = DefaultValues.DEFAULT;
    }

    @Override
    public void onAttach(final Activity activity) {
        return;
    }

    @Override
    public int c(final RetryAttempt attempt, final com.belrorix.camerakit.internal.GrowableByteBuffer buffer, final boolean b) {
        // Sets buffer.v to 4 and returns -4 whatever the arguments are.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public Object createState() {
        return new AdapterState();
    }

    @Override
    public boolean test(final Object o) {
        // Kinds 10 and 24 reject everything, 13 accepts LensMetrics, 23 accepts ActionBase2, and
        // any other kind accepts BaseLensComponent.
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
    public RequestHandler create(final RpcChannel boolSubject, final ComponentSettings firestoreDatabase) {
        return new ScopedRequest2(boolSubject, firestoreDatabase);
    }

    @Override
    public Object combine(final Object o, final Object o2) {
        Intrinsics.checkNotNullExpressionValue((Integer) o, "ngsMode");
        // The result is true when either mode is nonzero.
        final boolean b = ((int) o) != 0;
        Intrinsics.checkNotNullExpressionValue((Integer) o2, "ngsGrowthMode");
        return b || ((int) o2) != 0;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void a() {
    }


    public void applyTransform(final TransformTarget target, final float n, final float n2, final float n3) {
        throw null;
    }

    @Override
    public int f(long j) {
        return 0;
    }


    @Override
    public MediaMetadataReader open(final File file, final Context context, final Uri uri, final ValueHolder4<Boolean> ho) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ho, "scopedStorageEnabled");
        // Always throws after checking its arguments.
        throw new IllegalStateException("This provider is not meant to be called");
    }

    @Override
    public Object apply(final Object o, final Object o2, final Object o3, final Object o4) {
        final Boolean b = (Boolean) o;
        Intrinsics.checkNotNullExpressionValue(b, "externalControlSignal");
        boolean b2;
        // True when the external control or carousel signal is set. Otherwise it needs batch edit
        // to be visible and o4 to be false, and o4 is unboxed without a k42.h check.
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
}
