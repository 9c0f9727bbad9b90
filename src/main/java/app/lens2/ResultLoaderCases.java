/*
 * A Callable that runs one of four loading jobs, chosen by the constructor it was built with; each
 * constructor fixes kind and stores its three arguments in input1 to input3. call() switches on
 * kind, casts the inputs back and returns that job's result: a Bitmap for kind 0, a
 * ContentResource over a content URI for kind 1, a MediaResponse built from a unary gRPC call for
 * kind 3, and for kind 4 UnitValue.INSTANCE when a downloaded body's digest matches the expected
 * hash, otherwise null. Any throwable leaves call() unwrapped through sneakyThrow.
 */
package app.lens2;

// Moved out of ResultLoader.java (stays on build/excluded.txt): its kinds 0 (a bitmap load: the packages
// caching, imaging, targets and executors), 1 (ContentUriInput, ResourceKey, ContentResource), 3 (the marker
// metadata call: MarkerMetadataMethods, ProtoMarshallers, ...) and 4, the default (RequestRouter's download
// with its hash check: ResolverEvent, HashMismatchEvent, CloseUtil, ...), with their constructors and
// imports. Kind 2 is in ResultLoader.java. The class header is kept below as it was.
import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import caching.CacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import executors.CallbackExecutors;
import imaging.ImageLoader;
import imaging.ImageRequestBuilder;
import targets.ResultFuture;
import viewmodels.LensItemMapper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class ResultLoader implements Callable {
    /**
     * Selects the branch of call(): kinds 0, 1 and 3 have their own cases, and kind 4 is handled
     * by the default branch.
     */
    public final int kind;
    /**
     * The inputs are stored as Object and cast back in call(), so the slot each constructor writes
     * must match the cast that its case makes.
     */
    public final Object input1;
    public final Object input2;
    public final Object input3;

    public ResultLoader(BitmapConfig bitmapConfig, MultiTypeDelegate multiTypeDelegate, AbstractConfig3 abstractConfig3) {
        kind = 0;
        input1 = bitmapConfig;
        input2 = multiTypeDelegate;
        input3 = abstractConfig3;
    }

    /**
     * Unlike the other constructors, this one puts the config in input3 and the request in input2,
     * and case 1 reads them from those same slots.
     */
    public ResultLoader(ContentUriResolver contentUriResolver, AbstractConfig3 abstractConfig3, ResourceRequest2 resourceRequest2) {
        kind = 1;
        input1 = contentUriResolver;
        input3 = abstractConfig3;
        input2 = resourceRequest2;
    }

    public ResultLoader(UriRequest2 uriRequest2, LandmarkersDataHandler landmarkersDataHandler, PairedBuilder pairedBuilder) {
        kind = 3;
        input1 = uriRequest2;
        input2 = landmarkersDataHandler;
        input3 = pairedBuilder;
    }

    public ResultLoader(RequestRouter requestRouter, ResolvableUri resolvableUri, Descriptor descriptor) {
        kind = 4;
        input1 = requestRouter;
        input2 = resolvableUri;
        input3 = descriptor;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, ExecutionException {
        try {
            switch (kind) {
                case 0: {
                    BitmapConfig config = (BitmapConfig) input1;
                    MultiTypeDelegate delegate = (MultiTypeDelegate) input2;
                    AbstractConfig3 source = (AbstractConfig3) input3;
                    Intrinsics.checkNotNullParameter(config, "$config");
                    Intrinsics.checkNotNullParameter(delegate, "");
                    Intrinsics.checkNotNullParameter(source, "");
                    // STRICT only when the config is not cacheable and its quality is not
                    // ALLOW_LOW_QUALITY; for example, cacheable=false with any other quality gives
                    // STRICT, while cacheable=true, or quality ALLOW_LOW_QUALITY, gives LENIENT.
                    CacheStrategy strategy = !config.cacheable && config.quality != com.belrorix.camerakit.internal.y6_2.ALLOW_LOW_QUALITY
                            ? CacheStrategy.STRICT
                            : CacheStrategy.LENIENT;
                    com.belrorix.camerakit.internal.y6_2 quality = config.quality;
                    DecodeFormat format;
                    // The switch map turns the quality's ordinal into a case number; only the
                    // quality that the map numbers 1 prefers RGB_565, and every other quality
                    // prefers ARGB_8888.
                    switch (QualitySwitchMap.$SwitchMap$com$snap$camerakit$internal$y6_2[quality.ordinal()]) {
                        case 1:
                            format = DecodeFormat.PREFER_RGB_565;
                            break;
                        default:
                            format = DecodeFormat.PREFER_ARGB_8888;
                            break;
                    }
                    // Loads the source's image as a bitmap with the chosen cache strategy and
                    // format; the cast assumes the source is an ImageUriConfig.
                    ImageRequestBuilder builder = ((ImageRequestBuilder) ((ImageRequestBuilder) ImageLoader.with((Context) delegate.context)
                            .asBitmap().cacheStrategy(strategy)).format(format)).load(((ImageUriConfig) source).source());
                    int width = config.width;
                    int height = config.height;
                    // The future is sized to the config's width and height and is passed to
                    // into(), and its get() supplies the Bitmap that this case returns.
                    ResultFuture future = new ResultFuture<>(width, height);
                    builder.into(future, future, builder, CallbackExecutors.DEFAULT);
                    return (Bitmap) future.get();
                }
                case 1: {
                    ContentUriResolver resolver = (ContentUriResolver) input1;
                    AbstractConfig3 source = (AbstractConfig3) input3;
                    ResourceRequest2 request = (ResourceRequest2) input2;
                    Intrinsics.checkNotNullParameter(resolver, "");
                    Intrinsics.checkNotNullParameter(source, "");
                    Intrinsics.checkNotNullParameter(request, "$request");
                    ContentResolver contentResolver = resolver.contentResolver;
                    // The source must be a MediaUriConfig, whose source value the resolver's
                    // converter turns into a Uri before ContentUriInput pairs it with the
                    // ContentResolver.
                    Uri uri = resolver.uriConverter.toUri(((MediaUriConfig) (MediaConfig) source).source());
                    ContentUriInput input = new ContentUriInput(contentResolver, uri);
                    ResourceKey key = request.key;
                    // The ContentResource is keyed by the request's ResourceKey and keeps the
                    // source config it was built from.
                    return new ContentResource(input, source, key);
                }
                case 3: {
                    UriRequest2 request = (UriRequest2) input1;
                    LandmarkersDataHandler handler = (LandmarkersDataHandler) input2;
                    // first holds the RpcChannel and second the CallOptions that the unary call
                    // below uses.
                    ValuePair channelAndOptions = (PairedBuilder) input3;
                    Intrinsics.checkNotNullParameter(request, "$request");
                    Intrinsics.checkNotNullParameter(handler, "");
                    Intrinsics.checkNotNullParameter(channelAndOptions, "");
                    // The payload bytes are parsed as a MarkerMetadataRequest; bytes that don't
                    // parse make parseFrom throw, and call() passes that on through sneakyThrow.
                    MarkerMetadataRequest metadataRequest = MarkerMetadataRequest.parseFrom(request.payload);
                    ElapsedTimer timer = handler.timer;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    timer.elapsed(unit);
                    Intrinsics.stringPlus("LOOK:", "GrpcLensLandmarkersUriDataHandler.locationMarkerMetadata");
                    RpcChannel channel = (RpcChannel) channelAndOptions.first;
                    MethodDescriptor method = MarkerMetadataMethods.locationMarkerMetadata;
                    // The descriptor is built once and cached in a static field: the check outside
                    // the lock skips locking once the field is set, and the check inside it keeps
                    // two threads that both saw null from each building and storing one.
                    if (method == null) {
                        synchronized (MarkerMetadataMethods.class) {
                            method = MarkerMetadataMethods.locationMarkerMetadata;
                            if (method == null) {
                                MethodDescriptorBuilder builder = new MethodDescriptorBuilder<>();
                                // A unary method under the service and method names given, with
                                // protobuf marshallers made from the default request and response
                                // instances, so the request is serialized and the reply parsed as
                                // those message types.
                                builder.type = MethodDescriptor.MethodType.UNARY;
                                builder.fullMethodName = MethodDescriptor.generateFullMethodName("snapchat.lenses.LocationMarkerMetadataProvider",
                                        "LocationMarkerMetadata");
                                builder.sampled = true;
                                MarkerMetadataRequest defaultRequest = MarkerMetadataRequest.getDefaultInstance();
                                MarshallerRegistry registry = ProtoMarshallers.defaultRegistry;
                                builder.requestMarshaller = new ProtoMarshaller<>(defaultRequest);
                                MarkerMetadataResponse defaultResponse = MarkerMetadataResponse.getDefaultInstance();
                                builder.responseMarshaller = new ProtoMarshaller<>(defaultResponse);
                                method = MarkerMetadataMethods.locationMarkerMetadata = builder.build();
                            }
                        }
                    }
                    ProtoObject response = (MarkerMetadataResponse) RpcCalls.blockingUnaryCall(channel, method,
                            (CallOptions) channelAndOptions.second, metadataRequest);
                    handler.timer.elapsed(unit);
                    Intrinsics.checkNotNullParameter("GrpcLensLandmarkersUriDataHandler", "tag");
                    RequestUri uri = request.uri;
                    String key = request.key;
                    byte[] body = response.toByteArray();
                    // The reply is serialized back to bytes and returned as the body, labelled
                    // application/x-protobuf, under the request's uri and key.
                    return new MediaResponse(uri, key, "", body, "application/x-protobuf", null, 32);
                }
                default: {
                    RequestRouter router = (RequestRouter) input1;
                    ResolvableUri resolvable = (ResolvableUri) input2;
                    Descriptor content = (Descriptor) input3;
                    Intrinsics.checkNotNullParameter(router, "");
                    Intrinsics.checkNotNullParameter(resolvable, "$resolvable");
                    Intrinsics.checkNotNullParameter(content, "$content");
                    ResponseBody body = router.client.fetch(resolvable.url);
                    Objects.toString(body);
                    Intrinsics.checkNotNullParameter("HttpResourceResolver", "tag");
                    UnitValue result = null;
                    // A null body skips hashing and returns null, the same result that a hash
                    // mismatch gives.
                    if (body != null) {
                        Intrinsics.stringPlus("LOOK:", "");
                        String computedHash;
                        Throwable failure = null;
                        try {
                            InputStream raw = body.stream;
                            // Reuses the stream when it is already buffered; otherwise it is
                            // wrapped with an 8192-byte buffer.
                            BufferedInputStream stream = raw instanceof BufferedInputStream
                                    ? (BufferedInputStream) raw
                                    : new BufferedInputStream(raw, 8192);
                            try {
                                int bits = HashConstants.bits;
                                DigestFunction function = HashFunctions.defaultFunction;
                                // Each byte read through this stream also feeds the digest
                                // function, so draining it hashes the whole body.
                                DigestingInputStream hashingStream = new DigestingInputStream(function, stream);
                                byte[] buffer = new byte[8192];
                                // Drain the stream so the digest covers the whole body.
                                while (hashingStream.read(buffer) != -1) {
                                }
                                DigestResult hash = hashingStream.digest.hash();
                                Intrinsics.checkNotNullExpressionValue(hash, "hashingInputStream.hash()");
                                // The digest bytes are encoded with ByteEncodings.standard, and
                                // the string is compared as is with content.hash, so both sides
                                // must use that encoding.
                                computedHash = ByteEncodings.standard.encode(hash.bytes());
                            } catch (Throwable e) {
                                // On a failure during hashing, the stream goes to closeFinally
                                // together with the error before the error is rethrown; on success
                                // it goes there with null.
                                CloseUtil.closeFinally(stream, e);
                                throw e;
                            }
                            CloseUtil.closeFinally(stream, null);
                        } catch (Throwable e) {
                            failure = e;
                            throw e;
                        } finally {
                            // The body goes to closeFinally on success and on failure alike,
                            // carrying the failure when one was thrown.
                            CloseUtil.closeFinally(body, failure);
                        }
                        // A mismatch publishes a HashMismatchEvent with the descriptor and the
                        // computed hash, then returns null; for example, computed X against
                        // expected Y gives null, while X against X gives UnitValue.INSTANCE.
                        if (!Intrinsics.areEqual(computedHash, content.hash)) {
                            Intrinsics.checkNotNullParameter("HttpResourceResolver", "tag");
                            EventPublisher<ResolverEvent> events = router.events;
                            Intrinsics.checkNotNullExpressionValue(computedHash, "computedHash");
                            events.publish(new HashMismatchEvent(content, computedHash));
                            return result;
                        }
                        return UnitValue.INSTANCE;
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as it is; the leading throw only tells
            // the compiler that the branch ends, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased here, so the
        // original throwable is thrown unchanged without being declared.
        throw (T) thrown;
    }
}
