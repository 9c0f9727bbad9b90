/*
 * Wraps a gRPC client call listener so that responses are written to a disk cache on close. The
 * last message seen is kept on the shared request state. Response headers may replace the
 * configured time-to-live with a Cache-Control max-age. onClose then either writes the response
 * file and stamps it with a computed time, or deletes the cached file when the status is the
 * invalidating one. Each callback ends by forwarding to the wrapped listener.
 */
package app.lens2;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.io.ByteStreamsKt;

public final class DiskCacheObserver extends ForwardingCall {
    public final CachingInterceptor config;
    /**
     * The first value is the time-to-live in milliseconds and the second tells whether it came
     * from a response header; the header flag decides whether a conditionally cacheable status may
     * be stored.
     */
    public kotlin.Pair<Long, Boolean> cacheExpiry;
    public final MethodDescriptor cacheKey;
    public final Metadata headers;
    public final AuthHeaderInterceptor requestState;

    public DiskCacheObserver(CachingInterceptor cachingInterceptor, AuthHeaderInterceptor authHeaderInterceptor, MethodDescriptor requestKey, Metadata metadata, ClientCallListener clientCallListener) {
        super(clientCallListener);
        this.config = cachingInterceptor;
        this.requestState = authHeaderInterceptor;
        this.cacheKey = requestKey;
        this.headers = metadata;
        // Starts from the configured TTL, marked as not from a header; for example a responseTtl
        // of 5 in MINUTES gives 300000 ms.
        this.cacheExpiry = new kotlin.Pair<>(Long.valueOf(cachingInterceptor.ttlUnit.toMillis(cachingInterceptor.responseTtl)), Boolean.FALSE);
    }

    @Override
    public void onMessage(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "message");
        // Only the latest message is kept, so onClose writes the last response received.
        this.requestState.tokenInfo = obj;
        super.onMessage(obj);
    }

    @Override
    public void onHeaders(Metadata metadata) {
        Intrinsics.checkNotNullParameter(metadata, "headers");
        kotlin.Pair<Long, Boolean> expiry = null;
        String str = (String) metadata.get(RemoteChannels.cacheControlHeaderKey);
        if (str != null) {
            int maxAge = okhttp3.CacheControl.parse(okhttp3.Headers.of(RemoteChannels.cacheControlHeaderKey.name, str)).maxAgeSeconds();
            // Only a positive max-age replaces the expiry. A missing header, no max-age or max-age
            // 0 keeps the previous value, while max-age=60 gives 60000 ms flagged as coming from a
            // header.
            if (maxAge > 0) {
                expiry = new kotlin.Pair<>(Long.valueOf(TimeUnit.SECONDS.toMillis((long) maxAge)), Boolean.TRUE);
            }
        }
        if (expiry != null) {
            this.cacheExpiry = expiry;
        }
        super.onHeaders(metadata);
    }

    // Stores successful responses on disk until their expiry and removes the cached file for invalidating statuses.
    @Override
    public void onClose(Status status, Metadata trailers) {
        try {
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(trailers, "trailers");
            Object request = this.requestState.payload;
            boolean conditional = status.getCode() == CacheStatuses.CONDITIONALLY_CACHEABLE.getCode();
            // Statuses that are neither OK nor conditionally cacheable never store anything; among
            // them, only the invalidating status with a known request removes the cached file.
            if (!conditional && !status.isOk()) {
                if (status.getCode() == CacheStatuses.CACHE_INVALIDATING.getCode() && request != null) {
                    String fileName = CachingInterceptor.cacheKey(this.config, this.cacheKey, request, this.headers);
                    // The file name is derived from the config, method, request and headers, so
                    // the same request maps to the same file the write path uses.
                    File file = new File(CachingInterceptor.cacheDirectory(this.config), fileName);
                    if (file.exists() && !file.delete()) {
                        file.toString();
                        String methodName = this.cacheKey.getFullMethodName();
                        Intrinsics.checkNotNullParameter("RemoteServices", "tag");
                    }
                }
            } else {
                Object response = this.requestState.tokenInfo;
                kotlin.Pair<Long, Boolean> expiry = this.cacheExpiry;
                long ttlMillis = expiry.getFirst().longValue();
                boolean fromHeader = expiry.getSecond().booleanValue();
                // Writing needs a positive TTL and a non-null request; a conditionally cacheable
                // status also requires the TTL to come from a header, so the configured default
                // alone never caches it.
                if (ttlMillis > 0L && request != null && (!conditional || fromHeader)) {
                    String fileName = CachingInterceptor.cacheKey(this.config, this.cacheKey, request, this.headers);
                    File file = new File(CachingInterceptor.cacheDirectory(this.config), fileName);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    this.config.cacheStore.convertDuration(unit);
                    RandomAccessFile raf = new RandomAccessFile(file, "rw");
                    CachingInterceptor config = this.config;
                    MethodDescriptor key = this.cacheKey;
                    try {
                        FileChannel channel = raf.getChannel();
                        Intrinsics.checkNotNullExpressionValue(channel, "raf.channel");
                        // The file is opened read-write and locked through its channel before the
                        // response is written. The stream, the lock and the file are closed in
                        // reverse order, and each attaches any pending error before it is
                        // rethrown.
                        FileLock lock = DiskCacheUtils.acquireFileLock(channel);
                        try {
                            if (response != null) {
                                FileOutputStream stream = new FileOutputStream(file);
                                try {
                                    MethodDescriptor.Marshaller marshaller = key.getResponseMarshaller();
                                    Objects.requireNonNull(marshaller);
                                    GeneratedMessageLite message = (GeneratedMessageLite) response;
                                    // The response must be a GeneratedMessageLite; it is
                                    // serialized with the method's response marshaller and copied
                                    // in 8192-byte chunks.
                                    ByteStreamsKt.copyTo(marshaller.stream(message), stream, 8192);
                                } catch (Throwable streamError) {
                                    CloseableKt.closeFinally(stream, streamError);
                                    throw streamError;
                                }
                                CloseableKt.closeFinally(stream, null);
                            }
                            // The modification time is set from the memory cache's millisecond
                            // value plus the TTL; this also runs when no response message was
                            // received.
                            file.setLastModified(config.memoryCache.convertDuration(unit) + ttlMillis);
                        } catch (Throwable lockError) {
                            AutoCloseableKt.closeFinally(lock, lockError);
                            throw lockError;
                        }
                        AutoCloseableKt.closeFinally(lock, null);
                    } catch (Throwable fileError) {
                        CloseableKt.closeFinally(raf, fileError);
                        throw fileError;
                    }
                    CloseableKt.closeFinally(raf, null);
                    this.config.cacheStore.convertDuration(unit);
                    Intrinsics.checkNotNullParameter("RemoteServices", "tag");
                    super.onClose(status, trailers);
                    return;
                }
            }
            super.onClose(status, trailers);
        } catch (Throwable thrown) {
            // Checked exceptions from file access pass through unchanged via sneakyThrow, since
            // onClose declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
