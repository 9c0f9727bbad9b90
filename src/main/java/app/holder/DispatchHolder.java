/*
 * A general-purpose holder with four untyped slots, whose meaning depends on the kind code that
 * each constructor stores. Each method casts the slots to the types its own kind expects, so
 * calling a method meant for another kind fails with a ClassCastException or NullPointerException.
 * Kind 8 relays completion events downstream, keeps its own disposable registered in a composite
 * while subscribed, and completes downstream at most once. Kind 18 runs one blocking download of a
 * lens archive, unzips it into a cache folder, optionally hashes it, and emits a success or
 * failure value. The int constructor fills containers for kinds 1, 2, 3 and a default layout;
 * other methods treat the slots as a dependency graph, a scope chain, counters or a fragment list.
 */
package app.holder;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.lens2.ActionRunnable;
import app.lens2.CacheResolver;
import app.lens2.CallSupplier;
import app.lens2.ChecksumFactory;
import app.lens2.CloneableCall;
import app.lens2.DownloadUri;
import app.lens2.EmptyListener;
import app.lens2.FileUri;
import app.lens2.FileWalk;
import app.lens2.HashFunctions;
import app.lens2.Lens2;
import app.lens2.LensFailed;
import app.lens2.LensFileResolver;
import app.lens2.LensId;
import app.lens2.LensSuccess;
import app.lens2.Placeholder8;
import app.lens2.RemoteServiceFactory;
import app.lens2.Resource;
import app.lens2.SafeZipInputStream;
import app.lens2.SingleCallbackEmitter;
import app.lens2.SingleEmitter;
import app.lens2.Source;
import app.lens2.ValueHolder4;
import app.lens2.ZipDigestUtil;
import app.lens2.ZipEntryFileFilter;
import com.belrorix.camerakit.internal.DisposableHelper;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;
import app.lens2.CompletionObserver;
import app.lens2.CompositeDisposable;
import app.lens2.Disposable;
import app.lens2.MarkerType;
import app.lens2.NamedProject;
import app.lens2.Observable;
import app.lens2.RunnableConsumer;
import app.lens2.az1;
import app.lens2.DefaultSchedulersProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.collection.SimpleArrayMap;
import androidx.constraintlayout.core.SolverVariable;
import app.pool.ObjectPool;
import com.belrorix.camerakit.internal.MediaUtils;
import io.grpc.internal.TimeProvider;

/**
 * Holder shared by several roles; {@link #kind} selects how the four slots are used.
 */
public class DispatchHolder implements CompletionObserver, Source<Object> {
    /**
     * Untyped slots; each is cast at its point of use to whatever the current kind expects.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Set by every constructor and read by runTask and toString to choose their behaviour.
     */
    public int kind;

    /**
     * Kind 10 stores its four collaborators in declaration order: observable, marker type,
     * scheduler provider, project.
     */
    public DispatchHolder(Observable<Boolean> observable, MarkerType markerType, DefaultSchedulersProvider schedulerSource, NamedProject namedProject) {
        this.kind = 10;
        this.first = observable;
        this.second = markerType;
        this.third = schedulerSource;
        this.fourth = namedProject;
    }

    /**
     * Looks the name up in this holder's map in the third slot, then recurses through the parent
     * chain held in the first slot until a map has the key or a holder with no parent is reached.
     * With chain A to B where only B maps "x", A misses, delegates to B, and returns true.
     * containsKey counts a key mapped to null as defined.
     */
    public boolean isDefined(String name) {
        if (((Map) this.third).containsKey(name)) {
            return true;
        }
        DispatchHolder parent = (DispatchHolder) this.first;
        if (parent != null) {
            return parent.isDefined(name);
        }
        return false;
    }

    /**
     * Kind 8 wraps a downstream observer; its own disposable is a RunnableConsumer around an
     * ActionRunnable that points back at this holder.
     */
    public DispatchHolder(CompletionObserver observer, CompositeDisposable disposables) {
        this.kind = 8;
        this.first = observer;
        this.second = disposables;
        // Starts false, so that the first runTask call wins the compareAndSet and the later ones
        // do nothing.
        this.fourth = new AtomicBoolean(false);
        ActionRunnable action = new ActionRunnable(this);
        this.third = new RunnableConsumer(action);
    }

    /**
     * Kind 12 keeps a time provider plus three sinks; reportCallEnded chooses between the third
     * and fourth sinks.
     */
    public DispatchHolder(TimeProvider timeProvider) {
        this.kind = 12;
        this.second = MediaUtils.createDefaultSink();
        this.third = MediaUtils.createDefaultSink();
        this.fourth = MediaUtils.createDefaultSink();
        this.first = timeProvider;
    }

    @Override // app.lens2.CompletionObserver
    public void onComplete() {
        ((CompositeDisposable) this.second).remove((Disposable) this.third);
        // The composite drops this holder's disposable before downstream completion is attempted,
        // matching the order used in onError.
        runTask();
    }

    @Override // app.lens2.CompletionObserver
    public void onError(Throwable th) {
        ((CompositeDisposable) this.second).remove((Disposable) this.third);
        ((CompletionObserver) this.first).onError(th);
    }

    /**
     * Registers this holder's own disposable in the composite, not the one received, and then
     * forwards the received one downstream.
     */
    @Override // app.lens2.CompletionObserver
    public void onSubscribe(Disposable disposable) {
        ((CompositeDisposable) this.second).add((Disposable) this.third);
        ((CompletionObserver) this.first).onSubscribe(disposable);
    }

    /**
     * A successful call goes to the third slot and a failed one to the fourth.
     */
    public void reportCallEnded(boolean success) {
        ((az1) (success ? this.third : this.fourth)).f(1L);
    }

    /**
     * Only kind 8 acts here; compareAndSet lets onComplete reach downstream once even if runTask
     * is called repeatedly.
     */
    public void runTask() {
        switch (this.kind) {
            case 8:
                if (((AtomicBoolean) this.fourth).compareAndSet(false, true)) {
                    ((CompletionObserver) this.first).onComplete();
                    return;
                }
                return;
        }
    }

    /**
     * Adds obj as a graph node with a null edge list when absent; an existing node keeps its
     * edges.
     */
    public void ensureKey(Object obj) {
        if (((SimpleArrayMap) this.second).indexOfKey(obj) >= 0) {
            return;
        }
        ((SimpleArrayMap) this.second).put(obj, null);
    }

    /**
     * Removing through the values view deletes every entry whose value is null, whatever its key.
     */
    public void removeNullValues() {
        ((HashMap) this.second).values().removeAll(Collections.singleton(null));
    }

    /**
     * Depth-first post-order walk: arrayList collects finished nodes and hashSet holds the nodes
     * on the current path. With edges A to [B] and B to [C], visiting A yields [C, B, A], so
     * dependencies come before dependents. With A to B and B to A, reaching A again while it is
     * still on the path throws. Nodes without an edge list are leaves. arrayList.contains is
     * linear, so large graphs cost quadratic time.
     */
    public void topologicalVisit(Object obj, ArrayList<Object> arrayList, HashSet<Object> hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList edges = (ArrayList) ((SimpleArrayMap) this.second).get(obj);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                topologicalVisit(edges.get(i), arrayList, hashSet);
            }
        }
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    @Override
    public String toString() {
        // Kind 20 reads the second slot as the internal count and the first as the output count;
        // every other kind uses Object's default text.
        switch (this.kind) {
            case 20:
                Locale locale = Locale.ENGLISH;
                return String.format(locale, "NumOfInternalPendingBuffer=%d, NumOfOutputPendingBuffer=%d", Integer.valueOf(((AtomicInteger) this.second).get()), Integer.valueOf(((AtomicInteger) this.first).get()));
            default:
                return super.toString();
        }
    }

    /**
     * The emptiness test runs without the lock and returns a shared immutable empty list;
     * otherwise the copy is taken while holding the list's monitor, so later changes do not affect
     * the caller's snapshot.
     */
    public List<Fragment> getAddedFragments() {
        if (((ArrayList) this.first).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized ((ArrayList) this.first) {
            return new ArrayList<>((ArrayList<Fragment>) this.first);
        }
    }

    // Kind 18: the lens downloader's download of one lens (DefaultLensDownloader), a single Source. The
    // lens's content is fetched by the call that CallSupplier makes, unzipped into the lens's cache
    // folder (LensFileResolver) and checked; the outcome is a LensSuccess with the folder's file uri, or
    // a LensFailed. Disposing the subscriber cancels the call (ActionRunnable kind 26). The first
    // commit's `Lens` here (a LensId id, a resource map and key) is read as Lens2, as LensFileResolver,
    // LensFailed and ValueMapper2 kind 10 take it; its LensOutcome, found nowhere, is read as Object.
    public LensFailed createError(Lens2 lens, String message) {
        // Server messages and local check failures get the same LensFailed shape as exceptions
        // caught while downloading.
        RuntimeException exception = new RuntimeException(message);
        return new LensFailed(lens, exception);
    }

    @Override // app.lens2.Source
    public void emit(SingleEmitter<Object> emitter) {
        // The cast assumes the emitter is a SingleCallbackEmitter.
        SingleCallbackEmitter callbackEmitter = (SingleCallbackEmitter) emitter;
        if (!callbackEmitter.isDisposed()) {
            // The disposed state is re-checked before each phase, so a subscriber that has already
            // gone away starts no request.
            if (!callbackEmitter.isDisposed()) {
                ActionRunnable action = new ActionRunnable(this, null);
                DisposableHelper.set(callbackEmitter, new RunnableConsumer(action));
            }
            if (!callbackEmitter.isDisposed()) {
                CacheResolver cacheResolver = (CacheResolver) this.second;
                // The lens's cache folder is created when missing; an existing folder is reused as
                // it is, without being cleared first.
                File file = ((LensFileResolver) cacheResolver).resolveCacheFile((Lens2) this.third);
                Object outcome;
                try {
                    // exists() short-circuits, so mkdirs is tried only for a missing folder, and
                    // its failure becomes a failure value rather than an exception.
                    if (!file.exists() && !file.mkdirs()) {
                        outcome = createError((Lens2) this.third, "Failed to create path for downloaded lens content");
                    } else {
                        LensId requestLensId = ((Lens2) this.third).id;
                        String tag = "DefaultLensDownloader";
                        Intrinsics.checkNotNullParameter(tag, "tag");
                        // getValue supplies the call built from CallSupplier; execute blocks the
                        // subscribing thread until the response arrives.
                        retrofit2.Response response = ((CloneableCall) ((ValueHolder4) this.fourth).getValue()).execute();
                        // For a non-successful response, the error body's text becomes the failure
                        // message.
                        if (!response.isSuccessful()) {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody != null) {
                                Lens2 lens = (Lens2) this.third;
                                BufferedSource source = errorBody.source();
                                String message;
                                try {
                                    MediaType mediaType = errorBody.contentType();
                                    Charset charset = StandardCharsets.UTF_8;
                                    if (mediaType != null) {
                                        try {
                                            // The charset comes from the content type when it
                                            // names one, and otherwise stays UTF-8.
                                            String charsetName = mediaType.charset() == null ? null : mediaType.charset().name();
                                            if (charsetName != null) {
                                                charset = Charset.forName(charsetName);
                                            }
                                        } catch (IllegalArgumentException unused) {
                                            // unknown charset: keep the default one
                                        }
                                    }
                                    // A byte-order mark at the start of the body takes precedence
                                    // over the chosen charset and is consumed before decoding.
                                    message = source.readString(Util.readBomAsCharset(source, charset));
                                } finally {
                                    // The body source is closed even when reading the text throws.
                                    Util.closeQuietly(source);
                                }
                                Intrinsics.checkNotNullExpressionValue(message, "error.string()");
                                outcome = createError(lens, message);
                            } else {
                                // A failed response with no error body gets the fixed message
                                // "unknown".
                                outcome = createError((Lens2) this.third, "unknown");
                            }
                        } else {
                            LensId responseLensId = ((Lens2) this.third).id;
                            Intrinsics.checkNotNullParameter(tag, "tag");
                            ResponseBody body = (ResponseBody) response.body();
                            if (body == null) {
                                outcome = createError((Lens2) this.third, "Response body is null");
                            } else {
                                // The archive is streamed straight from the response body, not
                                // buffered into memory first.
                                SafeZipInputStream zipSource = new SafeZipInputStream(body.source().inputStream());
                                Throwable failure = null;
                                try {
                                    // Entries accepted by ZipEntryFileFilter are written into the
                                    // folder, and the returned bytes come from a fresh SHA-256
                                    // digest.
                                    byte[] unzipAndDigest = ZipDigestUtil.unzipAndDigest(zipSource, file, java.security.MessageDigest.getInstance("SHA-256"), ZipEntryFileFilter.INSTANCE);
                                    LensId unzippedLensId = ((Lens2) this.third).id;
                                    Intrinsics.checkNotNullParameter(tag, "tag");
                                    Lens2 lens = (Lens2) this.third;
                                    // The expected checksum is read from the resource stored under
                                    // the lens descriptor; a null at any step, or a blank
                                    // checksum, skips the check.
                                    Resource content = lens.resources.get(lens.descriptor);
                                    ChecksumFactory validation = content == null ? null : (ChecksumFactory) content.validation;
                                    String expected = validation == null ? null : validation.checksum;
                                    if (expected != null && !StringsKt.isBlank(expected)) {
                                        String digestHex = HashFunctions.SHA256.encode(unzipAndDigest).toString();
                                        // The actual value is the digest's hex text with the lens
                                        // id appended, for example hex "ab12" and id L give "ab12"
                                        // followed by L's text.
                                        outcome = fileResult(expected, Intrinsics.stringPlus(digestHex, ((Lens2) this.third).id), file);
                                    } else {
                                        LensId unvalidatedLensId = ((Lens2) this.third).id;
                                        Intrinsics.checkNotNullParameter(tag, "tag");
                                        outcome = new LensSuccess((Lens2) this.third, new FileUri(Intrinsics.stringPlus("file://", file.getPath())));
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    // Rethrowing a Throwable lets only Exceptions reach the outer
                                    // handler; Errors leave emit without emitting.
                                    throw t;
                                } finally {
                                    // Closes the zip stream; if closing also fails while failure
                                    // is set, that close error is attached as suppressed.
                                    CloseableKt.closeFinally(zipSource, failure);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    LensId failedLensId = ((Lens2) this.third).id;
                    Intrinsics.checkNotNullParameter("DefaultLensDownloader", "tag");
                    // Partly unpacked content is removed only if the folder exists.
                    if (file.exists()) {
                        // remove the partly written content, remembering whether every entry went away
                        boolean deleted = true;
                        FileWalk.FileIterator fileWalkIterator = new FileWalk(file, 2, null, null, null, 0, 32).new FileIterator();
                        while (fileWalkIterator.hasNext()) {
                            File child = (File) fileWalkIterator.next();
                            // deleted stays true only if every visited entry was removed or is
                            // already gone; every entry is still tried after a failure.
                            deleted = (child.delete() || !child.exists()) && deleted;
                        }
                        if (!deleted) {
                            LensId keptLensId = ((Lens2) this.third).id;
                            Intrinsics.checkNotNullParameter("DefaultLensDownloader", "tag");
                        } else {
                            LensId cleanedLensId = ((Lens2) this.third).id;
                            Intrinsics.checkNotNullParameter("DefaultLensDownloader", "tag");
                        }
                    }
                    // Any Exception, whether from I/O, unzipping or the digest lookup, becomes a
                    // failure value carrying the original exception.
                    outcome = new LensFailed((Lens2) this.third, e);
                }
                // When the emitter is still live at this point, exactly one value is emitted;
                // caught Exceptions arrive as LensFailed values and never through onError.
                callbackEmitter.onSuccess(outcome);
            }
        }
    }

    /**
     * Requires the first slot to be a non-null EmptyListener, checks that actual is non-null, and
     * returns the same file uri success that the unchecked path builds.
     */
    public LensSuccess fileResult(String expected, String actual, File file) {
        Objects.requireNonNull((EmptyListener) ((Placeholder8) this.first));
        Intrinsics.checkNotNullParameter(actual, "actual");
        LensId lensId = ((Lens2) this.third).id;
        Intrinsics.checkNotNullParameter("DefaultLensDownloader", "tag");
        return new LensSuccess((Lens2) this.third, new FileUri(Intrinsics.stringPlus("file://", file.getPath())));
    }

    /**
     * Kind 18 rejects a null argument with an exception before storing anything; the call to fetch
     * uri is wrapped by MediaUtils.lazy and obtained in emit.
     */
    public DispatchHolder(RemoteServiceFactory remoteServiceFactory, Placeholder8 signatureValidator, CacheResolver cacheResolver, Lens2 lens, DownloadUri uri) {
        this.kind = 18;
        Intrinsics.checkNotNullParameter(remoteServiceFactory, "remoteServiceFactory");
        Intrinsics.checkNotNullParameter(signatureValidator, "signatureValidator");
        Intrinsics.checkNotNullParameter(cacheResolver, "cacheResolver");
        Intrinsics.checkNotNullParameter(lens, "lens");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.first = signatureValidator;
        this.second = cacheResolver;
        this.third = lens;
        // The remote factory and uri are reachable later only through this CallSupplier.
        this.fourth = MediaUtils.lazy(new CallSupplier(remoteServiceFactory, uri));
    }

    /**
     * Kinds 9, 16 and 17 leave every slot null; any kind not handled explicitly gets three pools
     * of 256 and an array of 32 solver variables.
     */
    public DispatchHolder(int i) {
        this.kind = i;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 9) {
                        if (i != 16) {
                            if (i != 17) {
                                this.first = new ObjectPool<>(256, 0);
                                this.second = new ObjectPool<>(256, 0);
                                this.third = new ObjectPool<>(256, 0);
                                this.fourth = new SolverVariable[32];
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Kind 3 keeps two array maps and two sparse arrays, the long-keyed one with an
                // initial capacity of 10.
                this.first = new androidx.collection.ArrayMap<>();
                this.second = new SparseArray<>();
                this.third = new androidx.collection.LongSparseArray<>(10);
                this.fourth = new androidx.collection.ArrayMap<>();
                return;
            }
            // Kind 2 leaves the fourth slot null; the second slot is the HashMap that
            // removeNullValues cleans.
            this.first = new ArrayList<>();
            this.second = new HashMap<>();
            this.third = new HashMap<>();
            return;
        }
        // Kind 1 matches the graph methods: a SimpleArrayMap of edge lists in the second slot and
        // an ArrayList and HashSet alongside it.
        this.first = new ObjectPool<>(10, 1);
        this.second = new SimpleArrayMap<>();
        this.third = new ArrayList<>();
        this.fourth = new HashSet<>();
    }
}

