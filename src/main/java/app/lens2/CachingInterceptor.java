/*
 * Decides which gRPC calls get cache handling and builds the cache key for a request. newCall
 * wraps eligible calls: the call from the next channel goes inside AuthHeaderInterceptor, and that
 * goes inside RemoteServiceCall, both bound to this interceptor. cacheKey reads the keyParts
 * header set and cacheDirectory reads cacheDirLazy; these static helpers take the interceptor
 * explicitly. The TTL, the two DurationConverters and the providers are only stored here for the
 * wrapping classes to use.
 */
package app.lens2;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import kotlin.jvm.internal.Intrinsics;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.io.ByteStreamsKt;

public final class CachingInterceptor implements ChannelInterceptor {
    public final ValueSupplier4<File> cacheDirProvider;
    public final Set<MethodDescriptor<?, ?>> cacheableMethods;
    public final ValueSupplier4<com.belrorix.camerakit.internal.NetworkType> clientProvider;
    /**
     * Header keys whose values become part of the cache key, in this set's iteration order.
     */
    public final Set<MetadataKey<String>> keyParts;
    public final TimeUnit ttlUnit;
    public final Set<MethodDescriptor<?, ?>> uncacheableMethods;
    public final Set<String> varyHeaders;
    public final long responseTtl;
    public final DurationConverter cacheStore;
    public final ValueHolder4 cacheDirLazy;
    public final DurationConverter memoryCache;

    public CachingInterceptor(DurationConverter cacheStore, DurationConverter memoryCache, long responseTtl, TimeUnit defaultResponseTtlTimeUnit, Set<? extends MethodDescriptor<?, ?>> cacheableMethods, Set<? extends MethodDescriptor<?, ?>> uncacheableMethods, Set<String> varyHeaders, Set<? extends MetadataKey<String>> keyParts, ValueSupplier4<? extends com.belrorix.camerakit.internal.NetworkType> clientProvider, ValueSupplier4<? extends File> cacheDirProvider) {
        // Only the TTL unit is null-checked. The sets are stored by reference through unchecked
        // casts that widen away the wildcard types.
        Intrinsics.checkNotNullParameter(defaultResponseTtlTimeUnit, "defaultResponseTtlTimeUnit");
        this.cacheStore = cacheStore;
        this.memoryCache = memoryCache;
        this.responseTtl = responseTtl;
        this.ttlUnit = defaultResponseTtlTimeUnit;
        this.cacheableMethods = (Set<MethodDescriptor<?, ?>>) (Set) cacheableMethods;
        this.uncacheableMethods = (Set<MethodDescriptor<?, ?>>) (Set) uncacheableMethods;
        this.varyHeaders = varyHeaders;
        this.keyParts = (Set<MetadataKey<String>>) (Set) keyParts;
        this.clientProvider = (ValueSupplier4<com.belrorix.camerakit.internal.NetworkType>) clientProvider;
        this.cacheDirProvider = (ValueSupplier4<File>) cacheDirProvider;
        // The directory value is produced through ComponentTask bound to this interceptor and read
        // through cacheDirectory.
        this.cacheDirLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
    }

    @Override // app.lens2.ChannelInterceptor
    public <ReqT, RespT> ServiceConfigUtil newCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, RpcChannel next) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(callOptions, "callOptions");
        Intrinsics.checkNotNullParameter(next, "next");
        ServiceConfigUtil call;
        // A call is eligible when it is unary and marked safe in its MethodDescriptor, or when it
        // is listed in cacheableMethods. Any other call is returned from the next channel
        // unchanged.
        if ((method.getType() == MethodDescriptor.MethodType.UNARY && method.isSafe()) || this.cacheableMethods.contains(method)) {
            call = next.newCall(method, callOptions);
            return new RemoteServiceCall(this, method, new AuthHeaderInterceptor(this, method, call));
        } else {
            call = next.newCall(method, callOptions);
            Intrinsics.checkNotNullExpressionValue(call, "next.newCall(method, callOptions)");
            return call;
        }
    }

    /**
     * Key input is the method's full name in UTF-8, then the serialized request bytes, then the
     * UTF-8 value of each keyParts header present in the metadata. Missing headers add nothing,
     * and no separators are written between the parts. The bytes are hashed with Guava's
     * murmur3_128 and returned as its hex string.
     */
    public static final String cacheKey(CachingInterceptor interceptor, MethodDescriptor method, Object request, Metadata headers) {
        try {
            Objects.requireNonNull(interceptor);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            String fullMethodName = method.getFullMethodName();
            Intrinsics.checkNotNullExpressionValue(fullMethodName, "fullMethodName");
            byte[] bytes = fullMethodName.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            output.write(bytes);
            InputStream requestStream = method.streamRequest(request);
            // The copy buffer starts at the larger of 8192 bytes and the stream's own available()
            // estimate, so small requests never resize below 8192.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, requestStream.available()));
            ByteStreamsKt.copyTo(requestStream, buffer, 8192);
            bytes = buffer.toByteArray();
            Intrinsics.checkNotNullExpressionValue(bytes, "buffer.toByteArray()");
            output.write(bytes);
            for (MetadataKey<String> key : interceptor.keyParts) {
                String value = headers.get(key);
                if (value != null) {
                    byte[] valueBytes = value.getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(valueBytes, "(this as java.lang.String).getBytes(charset)");
                    output.write(valueBytes);
                }
            }
            int hashVersion = StartTimeHolder.startTimeMillis;
            String hash = com.google.common.hash.Hashing.murmur3_128().hashBytes(output.toByteArray()).toString();
            Intrinsics.checkNotNullExpressionValue(hash, "murmur3_128()\n            .hashBytes(outputStream.toByteArray())\n            .toString()");
            return hash;
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from the streams, propagates unwrapped
            // through the generic rethrow.
            throw rethrow(thrown);
        }
    }

    public static final File cacheDirectory(CachingInterceptor interceptor) {
        return (File) interceptor.cacheDirLazy.getValue();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at runtime, so the original throwable is thrown
        // as is and the caller's throw statement is never reached.
        throw (T) thrown;
    }
}
