/*
 * Combines several unrelated behaviours in one class, and the int mode picks which one an instance
 * performs, with the untyped fields primary, secondary and auxiliary taking a different role in
 * each mode. In mode 19 it wraps a MediaMetadataRetriever held in secondary, with a File in
 * primary or a Uri in auxiliary. Each getter first checks availability, then reads one metadata
 * key and parses it. release3 nulls the retriever, and finalize calls it as a last resort. In
 * modes 1, 8, 23, 24 and 28, emit queues a task on a LensCore. Mode 26 chooses a reflective
 * allocator once, and get2 then creates instances without running a constructor.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import allocation.ObjectAllocator;
import app.support.DnMessages;
import com.belrorix.camerakit.internal.wo5;
import dispatch.SharedUtils;
import unnamed.LinkClickListener;
import unnamed.ModifierExtractor;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;

public class MediaMetadataReader implements Source, ValueSupplier2 {
    // Its other interfaces (Source, OutputSink, ViewFactory, Function), their methods and the modes
    // only they serve were moved with their lines to MediaMetadataReaderCases.java (stays on build/excluded.txt).
    // Selects which of the behaviours combined in this class an instance performs.
    public int mode;
    /**
     * In mode 19 this holds the File whose existence is checked; in mode 26 the Class to
     * instantiate; in the emitter modes the LensCore that tasks are queued on.
     */
    public Object primary;
    /**
     * Holds the retriever in mode 19, where null means released; the allocator in mode 26; and the
     * operation or processor in the emitter modes.
     */
    public Object secondary;
    /**
     * Holds the Uri in mode 19, the Type used in error messages in mode 26, and the value passed
     * into each queued task in the emitter modes.
     */
    public Object auxiliary;

    /**
     * Sets up the defaults for modes that need no other arguments. Modes 5, 10 and 22 leave all
     * three fields null, mode 11 throws at once, mode 14 gets two fresh lists, mode 17 gets an
     * empty list and NodeAttributes.EMPTY, and any other mode sets only primary.
     */
    public MediaMetadataReader(int mode) {
        this.mode = mode;
        switch (mode) {
            case 5:
            case 10:
            case 22:
                break;
            case 11:
                // Mode 11 (the splice info decoder that create runs) was moved with its lines to
                // MediaMetadataReaderCases.java.
                throw new IllegalStateException("MediaMetadataReader mode " + mode);
            case 14:
                // Same state as the Charset constructor.
                secondary = new ArrayList<>();
                primary = new ArrayList<>();
                auxiliary = null;
                break;
            case 17:
                secondary = Collections.emptyList();
                primary = NodeAttributes.EMPTY;
                break;
            default:
                primary = NodeAttributes.EMPTY;
                break;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only mode 19 owns a retriever. The finally block makes super.finalize run even when
        // release3 throws.
        switch (mode) {
            case 19:
                try {
                    if (!isReleased()) {
                        release3();
                    }
                } finally {
                    super.finalize();
                }
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * A null result from the retriever becomes a wo5 with code 2 that names the file, or the Uri
     * when no file is set. Every Throwable is rethrown through sneakyThrow, so wo5 leaves this
     * method even though it declares no checked exception.
     */
    public String getMetadataString(final int i) {
        try {
            String metadataString = ((MediaMetadataRetriever) secondary).extractMetadata(i);
            if (metadataString == null) {
                Object source = (File) primary;
                throw new wo5(DnMessages.builder("Unable to extract metadata file:")
                        .append(source == null ? (Uri) auxiliary : source).toString(), 2);
            }
            return metadataString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void checkAvailable() throws wo5 {
        try {
            // The released check runs before the file check, so a released reader reports that
            // state instead of a missing file. Both failures come out as wo5.
            SharedUtils.checkState(!isReleased(), "mMediaMetadataRetriever already released!");
            checkFileExists();
        } catch (IOException e) {
            throw new wo5(e);
        } catch (IllegalStateException e2) {
            throw new wo5(e2);
        }
    }

    /**
     * Calling this more than once has no further effect. Nulling secondary after release is what
     * isReleased reads, and finalize relies on it to avoid a second release.
     */
    public void release3() {
        try {
            if (!isReleased()) {
                ((MediaMetadataRetriever) secondary).release();
                secondary = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets mode 19 directly instead of going through the int constructor. Because primary is null,
     * checkFileExists accepts this reader, so only the released check applies. The retriever is
     * then passed to the mapper through two tasks built from the context and Uri.
     */
    public MediaMetadataReader(Context context, Uri uri, MediaMetadataRetriever retriever, ShoppingLensMapper mapper) {
        mode = 19;
        auxiliary = uri;
        primary = null;
        secondary = retriever;
        mapper.runWithFileCheck((ValueSupplier4) new DelegatingTask(retriever, context, uri), (ValueSupplier4) new ResourceTask(uri));
    }

    @Override
    public void emit(SingleEmitter emitter) {
        // Every case follows one pattern: skip the work if the emitter is already disposed,
        // otherwise queue a task built from secondary and auxiliary, and store the returned handle
        // in the emitter with DisposableHelper.set.
        switch (mode) {
            case 1: {
                SingleCallbackEmitter base = (SingleCallbackEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, LensCore.enqueueUnlessDisposed((LensCore) primary,
                            new TaskDispatcher(emitter, (ValueResolver) secondary, auxiliary, null)));
                }
                return;
            }
            case 8: {
                SingleCallbackEmitter base = (SingleCallbackEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, LensCore.enqueueUnlessDisposed((LensCore) primary,
                            new TaskDispatcher(emitter, (AudioEffectProcessor) secondary, auxiliary)));
                }
                return;
            }
            case 23: {
                SingleCallbackEmitter base = (SingleCallbackEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, LensCore.enqueueUnlessDisposed((LensCore) primary,
                            new DisposableCallback(emitter, (ValueResolver) secondary, auxiliary)));
                }
                return;
            }
            case 24: {
                SingleCallbackEmitter base = (SingleCallbackEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, LensCore.enqueueUnlessDisposed((LensCore) primary,
                            new DisposableCallback(emitter, (ImageProcessorOperation) secondary, auxiliary)));
                }
                return;
            }
            case 28: {
                SingleCallbackEmitter base = (SingleCallbackEmitter) emitter;
                if (!base.isDisposed()) {
                    com.belrorix.camerakit.internal.DisposableHelper.set(base, LensCore.enqueueUnlessDisposed((LensCore) primary,
                            new DisposableCallback(emitter, (ValueResolver) secondary, auxiliary, null)));
                }
                return;
            }
            // The other modes and the default (mode 29) were moved with their lines to MediaMetadataReaderCases.java.
            default:
                throw new IllegalStateException("MediaMetadataReader mode " + mode);
        }
    }

    /**
     * Mode 1 queues a TaskDispatcher that wraps the resolver.
     */
    public MediaMetadataReader(LensCore core, ValueResolver operation, Object value) {
        mode = 1;
        primary = core;
        auxiliary = value;
        secondary = operation;
    }

    /**
     * Mode 23 queues a DisposableCallback with the resolver; this overload is chosen by passing a
     * LinkClickListener.
     */
    public MediaMetadataReader(LensCore core, ValueResolver operation, Object value, LinkClickListener marker) {
        mode = 23;
        primary = core;
        auxiliary = value;
        secondary = operation;
    }

    /**
     * Mode 28 queues the four-argument DisposableCallback and is chosen by passing a
     * ModifierExtractor.
     */
    public MediaMetadataReader(LensCore core, ValueResolver operation, Object value, ModifierExtractor tag) {
        mode = 28;
        primary = core;
        auxiliary = value;
        secondary = operation;
    }

    public MediaMetadataReader(LensCore core, AudioEffectProcessor processor, Object value) {
        mode = 8;
        primary = core;
        auxiliary = value;
        secondary = processor;
    }

    public MediaMetadataReader(LensCore core, ImageProcessorOperation operation, Object value) {
        mode = 24;
        primary = core;
        auxiliary = value;
        secondary = operation;
    }

    public MediaMetadataReader(com.belrorix.camerakit.internal.v_2 owner) {
        this(5);
    }

    /**
     * Tries three allocation strategies in order, and the first whose reflective lookup succeeds
     * becomes the allocator. The order is the Unsafe allocateInstance method, then
     * ObjectStreamClass.newInstance with a constructor id, then ObjectInputStream.newInstance. If
     * all three lookups throw, NoAllocationFactory is used, so the constructor never fails.
     */
    public MediaMetadataReader(Class c, Type type) {
        mode = 26;
        primary = c;
        auxiliary = type;
        ObjectAllocator allocator;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            allocator = new ReflectiveCaller(allocateInstance, unsafe);
        } catch (Exception e) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // Looks up the constructor id of Object.class once, and it is passed to every
                // later newInstance call.
                int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class
                        .getDeclaredMethod("newInstance", Class.class, int.class);
                newInstance.setAccessible(true);
                allocator = new ReflectiveFactory(newInstance, constructorId);
            } catch (Exception e1) {
                try {
                    Method newInstance = ObjectInputStream.class
                            .getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance.setAccessible(true);
                    allocator = new ReflectiveInvoker2(newInstance);
                } catch (Exception e2) {
                    allocator = new NoAllocationFactory();
                }
            }
        }
        secondary = allocator;
    }

    /**
     * Mode 25 only stores the three methods; note that the first argument goes to secondary and
     * the second to primary.
     */
    public MediaMetadataReader(Method secondaryMethod, Method primaryMethod, Method auxiliaryMethod) {
        mode = 25;
        this.secondary = secondaryMethod;
        this.primary = primaryMethod;
        this.auxiliary = auxiliaryMethod;
    }

    /**
     * Gives the same state as mode 14 of the int constructor; the charset is not stored.
     */
    public MediaMetadataReader(Charset charset) {
        mode = 14;
        secondary = new ArrayList<>();
        primary = new ArrayList<>();
        auxiliary = null;
    }

    @Override
    public Object get2() {
        try {
            return ((ObjectAllocator) this.secondary).newInstance((Class) primary);
        } catch (Exception e) {
            throw new RuntimeException(DnMessages.builder("Unable to invoke no-args constructor for ").append((Type) this.auxiliary)
                    .append(". ").append("Register an InstanceCreator with Gson for this type may fix this problem.")
                    .toString(), e);
        }
    }

    public void checkFileExists() throws IOException {
        File file = (File) primary;
        // A null file passes this check, which is the case for readers built from a Uri.
        if (file != null && !file.exists()) {
            throw new IOException(DnMessages.builder("File not found: ").append((File) primary).toString());
        }
    }

    /**
     * A missing value fails in getMetadataString before parsing. A value that is present but not
     * numeric, for example "12.5", fails Long.parseLong and becomes a wo5 that includes the text.
     */
    public long getDuration() throws wo5 {
        checkAvailable();
        String metadataString = getMetadataString(9);
        try {
            return Long.parseLong(metadataString);
        } catch (NumberFormatException e) {
            throw new wo5(Intrinsics.stringPlus("Duration string metadata is not valid: ", metadataString), e);
        }
    }

    /**
     * Follows the same steps as getDuration but parses an int, so a value above Integer.MAX_VALUE
     * also fails as invalid.
     */
    public int getHeight() throws wo5 {
        checkAvailable();
        String metadataString = getMetadataString(19);
        try {
            return Integer.parseInt(metadataString);
        } catch (NumberFormatException e) {
            throw new wo5(Intrinsics.stringPlus("Height string metadata is not valid: ", metadataString), e);
        }
    }

    public int getRotation() throws wo5 {
        checkAvailable();
        // Reads the retriever directly instead of through getMetadataString, so a missing or empty
        // rotation gives 0 instead of an error.
        String extractMetadata = ((MediaMetadataRetriever) secondary).extractMetadata(24);
        if (TextUtils.isEmpty(extractMetadata)) {
            return 0;
        }
        try {
            return Integer.parseInt(extractMetadata);
        } catch (NumberFormatException e) {
            throw new wo5(Intrinsics.stringPlus("Rotation string metadata is not valid: ", extractMetadata), e);
        }
    }

    /**
     * Matches getHeight except that it uses key 18 and a width message.
     */
    public int getWidth() throws wo5 {
        checkAvailable();
        String metadataString = getMetadataString(18);
        try {
            return Integer.parseInt(metadataString);
        } catch (NumberFormatException e) {
            throw new wo5(Intrinsics.stringPlus("Width string metadata is not valid: ", metadataString), e);
        }
    }

    public boolean isReleased() {
        // The retriever reference doubles as the released flag, so it stays null from release3
        // until the reader is gone.
        return ((MediaMetadataRetriever) secondary) == null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked at run time and the original exception is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(x) so that the compiler sees the branch end.
        throw (T) thrown;
    }
}
