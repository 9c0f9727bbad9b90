/*
 * One-argument callback whose invoke() dispatches on a kind code chosen by the constructor and
 * reads three untyped slots whose meaning depends on that kind. Kind 0 closes an extension point
 * when the given extension equals the stored one, and an AtomicBoolean lets that close happen only
 * once. Kinds 6, 8, 9 and 11 run a stored operation on a stored value and pass the result to a
 * single emitter, but only while that emitter is not disposed. The handled branches return
 * UnitValue.INSTANCE, other kinds throw IllegalStateException, and any throwable leaves invoke
 * unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.belrorix.camerakit.extension.Extension;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.LinkClickListener;

public final class DisposableCallback extends RenderableLambda implements ExtensionCallback {
    /**
     * Each branch casts these slots back to the types its constructor stored, so they only line up
     * with the matching kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The constructors set only 0, 6, 8, 9 or 11.
     */
    public final int kind;

    @Override
    public Object invoke(Object p0) {
        try {
            switch (kind) {
                case 0: {
                    Extension extension = (Extension) p0;
                    Intrinsics.checkNotNullParameter(extension, "");
                    // Intrinsics.areEqual is a null-safe equals comparison.
                    if (Intrinsics.areEqual(extension, (Extension) first)) {
                        // compareAndSet changes false to true exactly once, so only the first
                        // matching call closes the point; later calls see true and skip it.
                        if (((AtomicBoolean) second).compareAndSet(false, true)) {
                            ((Extension.Point) third).close();
                        }
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }
                case 6: {
                    SingleEmitter emitter = (SingleEmitter) first;
                    ValueResolver resolver = (ValueResolver) second;
                    Object obj = third;
                    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
                    // The core manager argument is only null-checked; the branch does not use it
                    // further.
                    Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
                    // A disposed emitter gets nothing, and the resolver is not even called.
                    if (!((SingleCallbackEmitter) emitter).isDisposed()) {
                        Object e = resolver.resolve(obj);
                        ((SingleCallbackEmitter) emitter).onSuccess(e);
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }
                case 8: {
                    SingleEmitter emitter = (SingleEmitter) first;
                    ImageProcessorOperation operation = (ImageProcessorOperation) second;
                    Object obj = third;
                    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
                    Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
                    if (!((SingleCallbackEmitter) emitter).isDisposed()) {
                        // Same guard as kind 6, but the result comes from the image processor
                        // operation.
                        Object e = operation.execute(obj);
                        ((SingleCallbackEmitter) emitter).onSuccess(e);
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }
                case 9: {
                    SingleEmitter emitter = (SingleEmitter) first;
                    ValueResolver resolver = (ValueResolver) second;
                    Object obj = third;
                    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
                    Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
                    if (!((SingleCallbackEmitter) emitter).isDisposed()) {
                        // Same path as kind 6; the two differ only in which constructor built
                        // them.
                        Object e = resolver.resolve(obj);
                        ((SingleCallbackEmitter) emitter).onSuccess(e);
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }
                case 11: {
                    SingleEmitter emitter = (SingleEmitter) first;
                    ValueComputer computer = (ValueComputer) second;
                    Object obj = third;
                    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
                    Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
                    if (!((SingleCallbackEmitter) emitter).isDisposed()) {
                        // Same guard again, with the value produced by the computer.
                        Object e = computer.compute(obj);
                        ((SingleCallbackEmitter) emitter).onSuccess(e);
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }

                // Kinds 1-5, 7, 10, 12 and 13 were moved with their lines to DisposableCallbackCases.java.
                default:
                    // E.g. a kind of 3 gives the message "DisposableCallback kind 3".
                    throw new IllegalStateException("DisposableCallback kind " + this.kind);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Kind 0 stores the extension to match, the once-only flag and the point to close.
     */
    public DisposableCallback(Extension extension, AtomicBoolean atomicBoolean, Extension.Point point) {
        super(1);
        this.kind = 0;
        this.first = extension;
        this.second = atomicBoolean;
        this.third = point;
    }

    public DisposableCallback(SingleEmitter emitter, ValueResolver resolver, Object obj) {
        super(1);
        this.kind = 6;
        this.first = emitter;
        this.second = resolver;
        this.third = obj;
    }

    /**
     * This four-argument overload selects kind 9 instead of kind 6.
     */
    public DisposableCallback(SingleEmitter emitter, ValueResolver resolver, Object obj, LinkClickListener linkClickListener) {
        super(1);
        this.kind = 9;
        this.first = emitter;
        this.second = resolver;
        this.third = obj;
    }

    public DisposableCallback(SingleEmitter emitter, ImageProcessorOperation imageProcessorOperation, Object obj) {
        super(1);
        this.kind = 8;
        this.first = emitter;
        this.second = imageProcessorOperation;
        this.third = obj;
    }

    public DisposableCallback(SingleEmitter emitter, ValueComputer computer, Object obj) {
        super(1);
        this.kind = 11;
        this.first = emitter;
        this.second = computer;
        this.third = obj;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable itself is thrown; the
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
