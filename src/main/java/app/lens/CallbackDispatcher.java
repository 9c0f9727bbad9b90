/*
 * Supplies shared callback objects for the lens code: preset instances that each act both as a
 * factory for EGL context checkers and as an item predicate. create wraps a given EGL context in a
 * new default checker, and test filters out loading placeholders. Each instance stores an integer
 * selector fixed when it is constructed. The two methods shown here give the same result whatever
 * that value is.
 */
package app.lens;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.EGLContext;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.JsonReader;


import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.common.base.Predicate;
import com.looksery.sdk.DefaultEglContextChecker;
import com.looksery.sdk.EglContextChecker;
import com.belrorix.camerakit.ImageProcessor;





import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;



import app.lens2.Observable;
import app.lens2.k42;

import app.lens2.AbstractBindingBase;
import app.lens2.AbstractConnection;
import app.lens2.AbstractImagePair;
import app.lens2.AbstractSource3;
import app.lens2.BinaryPredicate;
import app.lens2.ComponentObserver;
import app.lens2.DeactivateEvent;
import app.lens2.EmptyConfig;
import app.lens2.EmptyDisposable2;
import app.lens2.EmptyLoading;
import app.lens2.EmptyRequest;
import app.lens2.EmptyState25;
import app.lens2.EmptySubject;
import app.lens2.HiddenState2;
import app.lens2.IdleState;
import app.lens2.IoFunction;
import app.lens2.ItemPredicate;
import app.lens2.KotlinReflection;
import app.lens2.LensCore2;
import app.lens2.LensEvent;
import app.lens2.LensState;
import app.lens2.Marker;
import app.lens2.NoneState3;
import app.lens2.NoneState4;
import app.lens2.NullaryBase;
import app.lens2.OpenEntryPoint;
import app.lens2.UnknownState;
import app.lens2.ViewInsets;










public final class CallbackDispatcher
        // The other interfaces, their methods and the selectors only they serve were moved with their lines
        // to CallbackDispatcherCases.java (stays on build/excluded.txt).
        implements
        ItemPredicate,
        Marker,
        EglContextChecker.Factory {
    /**
     * Preset shared instances, built once when the class loads; each carries its own selector
     * value, from 5 to 29 with gaps.
     */
    public static final CallbackDispatcher DIFF_COMPARATOR = new CallbackDispatcher(5);
    public static final CallbackDispatcher EVENTS_MAPPER = new CallbackDispatcher(6);
    public static final CallbackDispatcher UNUSED_MAPPER = new CallbackDispatcher(7);
    public static final CallbackDispatcher NEGATION_MAPPER = new CallbackDispatcher(8);
    public static final CallbackDispatcher ACTION_MAPPER_LENS = new CallbackDispatcher(10);
    public static final CallbackDispatcher B_CHECKER = new CallbackDispatcher(11);
    public static final CallbackDispatcher C_MAPPER = new CallbackDispatcher(12);
    public static final CallbackDispatcher CONTEXT_MAPPER = new CallbackDispatcher(15);
    public static final CallbackDispatcher CAMERA_MAPPER = new CallbackDispatcher(17);
    public static final CallbackDispatcher TOGGLE_MAPPER = new CallbackDispatcher(25);
    public static final CallbackDispatcher RESULT_MAPPER = new CallbackDispatcher(28);
    public static final CallbackDispatcher SIZE_CHECKER = new CallbackDispatcher(29);
    public final int selector;

    /**
     * Any int is accepted; no range is checked.
     */
    public CallbackDispatcher(int i) {
        this.selector = i;
    }

    @Override
    public final EglContextChecker create(EGLContext it) {
        // Rejects a null context before a checker is built, naming the parameter it in the error.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call returns a new checker bound to this context and labelled with a fixed tag
        // string.
        return new DefaultEglContextChecker("LSCoreManagerWrapper", it);
    }

    @Override
    public final boolean test(Object obj) {
        // Input of any other type fails this cast with ClassCastException; null passes the cast
        // and is then rejected by the null check below.
        NullaryBase base = (NullaryBase) obj;
        Intrinsics.checkNotNullParameter(base, "it");
        // Anything that is an EmptyLoading, subclasses included, gives false and is dropped by a
        // filter using this predicate; every other NullaryBase gives true.
        return !(base instanceof EmptyLoading);
    }

}
