/*
 * Wraps a delegate call with a disk cache of responses. start only records the listener and
 * headers, and sendMessage then picks the route. The delegate is started with a
 * CachingResponseListener when the network is reachable, the method is in the cache's
 * uncacheableMethods set and its cache key is new to varyHeaders. Otherwise readFromCache tries to
 * replay a stored response, and only if that fails is the delegate started with the plain
 * listener. halfClose, cancel and request reach the delegate only after it has been started.
 */
package app.lens2;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import kotlin.jvm.internal.Intrinsics;
import io.grpc.StatusRuntimeException;
import android.util.Pair;
import com.belrorix.camerakit.internal.MediaUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


public final class RemoteServiceCall extends ServiceConfigUtil {
    public final AuthHeaderInterceptor delegate;
    public final MethodDescriptor method;
    /**
     * Set once the delegate has been started. While it is false, halfClose and cancel are dropped,
     * so after a cache replay they never reach the delegate.
     */
    public boolean started;
    /**
     * Holds the last count asked for before the delegate starts. Later calls overwrite it rather
     * than add to it, so request(1) followed by request(2) forwards request(2).
     */
    public int requestCount;
    public final CachingInterceptor cache;
    public Metadata headers;
    public ClientCallListener responseListener;

    public RemoteServiceCall(CachingInterceptor CachingInterceptor, MethodDescriptor methodDescriptor, AuthHeaderInterceptor delegate) {
        super(4);
        this.cache = CachingInterceptor;
        this.method = methodDescriptor;
        this.delegate = delegate;
    }

    @Override
    public final void halfClose() {
        if (this.started) {
            this.delegate.halfClose();
        }
    }

    /**
     * Replays a cached response to the response listener. Returns false when no cached response was used.
     */
    public final boolean readFromCache(MethodDescriptor method, Object obj, com.belrorix.camerakit.internal.NetworkType networkType) {
        try {
            final TimeUnit unit = TimeUnit.MILLISECONDS;
            this.cache.cacheStore.convertDuration(unit);
            // The key depends on the method, the request message and the headers, so start must
            // have run first or getHeaders throws.
            final String cacheKey = CachingInterceptor.cacheKey(this.cache, method, obj, this.getHeaders());
            final File file = new File(CachingInterceptor.cacheDirectory(this.cache), cacheKey);
            boolean found = true;
            Pair cached = null;
            if (file.exists()) {
                // A file counts as stale when the memoryCache threshold in milliseconds is at or
                // past its modification time. Stale files are deleted only while the network is
                // reachable; offline they are still read. A failed delete is only logged, and in
                // either case nothing is replayed.
                if (this.cache.memoryCache.convertDuration(unit) >= file.lastModified()
                        && networkType != com.belrorix.camerakit.internal.NetworkType.NOT_REACHABLE) {
                    if (!file.delete()) {
                        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
                        file.toString();
                        logger.warn("RemoteServices");
                    }
                } else {
                    try {
                        // The file is opened read-write so that its channel can be locked with
                        // acquireFileLock while the file is read.
                        RandomAccessFile raf = new RandomAccessFile(file, "rw");
                        Pair result;
                        try {
                            FileChannel channel = raf.getChannel();
                            Intrinsics.checkNotNullExpressionValue(channel, "raf.channel");
                            FileLock lock = DiskCacheUtils.acquireFileLock(channel);
                            try {
                                // A zero-length file is a valid entry. It yields the EMPTY status
                                // with no message, so the listener gets headers and close but no
                                // onMessage.
                                if (file.length() == 0L) {
                                    result = new Pair<>(null, CacheStatuses.EMPTY);
                                } else {
                                    FileInputStream stream = new FileInputStream(file);
                                    Object message;
                                    try {
                                        message = method.parseResponse(stream);
                                    } catch (Throwable e) {
                                        // Every path closes the stream, then the lock, then the
                                        // file. Each close is given the exception in flight, if
                                        // any, before that exception is rethrown.
                                        MediaUtils.closeQuietly(stream, e);
                                        throw e;
                                    }
                                    MediaUtils.closeQuietly(stream, null);
                                    result = new Pair<>(message, CacheStatuses.SUCCESS);
                                }
                            } catch (Throwable e) {
                                com.belrorix.camerakit.internal.MediaUtils.closeWithSuppressed(lock, e);
                                throw e;
                            }
                            com.belrorix.camerakit.internal.MediaUtils.closeWithSuppressed(lock, null);
                        } catch (Throwable e) {
                            MediaUtils.closeQuietly(raf, e);
                            throw e;
                        }
                        MediaUtils.closeQuietly(raf, null);
                        cached = result;
                    } catch (StatusRuntimeException e) {
                        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
                        file.toString();
                        Objects.toString(obj);
                        logger.warn("RemoteServices");
                    } catch (IOException e) {
                        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
                        file.toString();
                        logger.warn("RemoteServices");
                    }
                }
            }
            this.cache.cacheStore.convertDuration(TimeUnit.MILLISECONDS);
            com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("RemoteServices");
            if (cached != null) {
                final ClientCallListener responseListener = this.getResponseListener();
                // A replay mimics a full call: headers from RemoteChannels.headersInterceptor,
                // then the message if there is one, then onClose with the stored status.
                final Metadata headersInterceptor = RemoteChannels.headersInterceptor;
                responseListener.onHeaders(headersInterceptor);
                final Object u = cached.first;
                final Status status = (Status) cached.second;
                if (u != null) {
                    this.getResponseListener().onMessage(u);
                }
                this.getResponseListener().onClose(status, headersInterceptor);
            } else {
                found = false;
            }
            return found;
        } catch (Throwable thrown) {
            // Checked exceptions escape unwrapped through rethrowUnchecked, since this method
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    public final ClientCallListener getResponseListener() {
        final ClientCallListener responseListener = this.responseListener;
        if (responseListener != null) {
            return responseListener;
        }
        // Reached when start has not run. The intrinsic always throws, so the throw after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("responseListener");
        throw null;
    }

    @Override
    public final void start(final ClientCallListener responseListener, final Metadata headers) {
        Intrinsics.checkNotNullParameter((Object)responseListener, "responseListener");
        Intrinsics.checkNotNullParameter((Object)headers, "headers");
        this.responseListener = responseListener;
        // Nothing is sent to the delegate yet; the route is chosen in sendMessage.
        this.headers = headers;
    }

    @Override
    public final void request(final int requestCount) {
        if (this.started) {
            this.delegate.request(requestCount);
            return;
        }
        this.requestCount = requestCount;
    }

    @Override
    public final void sendMessage(final Object message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Network state is read once per message and passed to both the caching listener and
        // readFromCache.
        final com.belrorix.camerakit.internal.NetworkType networkState = this.cache.clientProvider.getValue2();
        if (networkState != com.belrorix.camerakit.internal.NetworkType.NOT_REACHABLE && this.cache.uncacheableMethods.contains(this.method)) {
            final CachingInterceptor cache = this.cache;
            // Set.add returns false for a key that is already present, so a repeated send with the
            // same key takes the cache path instead.
            if (cache.varyHeaders.add(CachingInterceptor.cacheKey(cache, this.method, message, this.getHeaders()))) {
                final com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
                String fullName = this.method.getFullMethodName();
                message.toString();
                logger.debug("RemoteServices");
                this.started = true;
                this.delegate.start(new CachingResponseListener(this, this.method, message, networkState, this.getResponseListener()), this.getHeaders());
                this.delegate.request(this.requestCount);
                this.delegate.sendMessage(message);
                return;
            }
        }
        // Reached when offline, for methods outside uncacheableMethods, or for a key already in
        // varyHeaders.
        if (this.readFromCache(this.method, message, networkState)) {
            return;
        }
        this.started = true;
        this.delegate.start(this.getResponseListener(), this.getHeaders());
        this.delegate.request(this.requestCount);
        this.delegate.sendMessage(message);
    }

    @Override
    public final void cancel(final String s, final Throwable t) {
        if (this.started) {
            this.delegate.cancel(s, t);
        }
    }

    public final Metadata getHeaders() {
        final Metadata headers = this.headers;
        if (headers != null) {
            return headers;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headers");
        throw null;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
