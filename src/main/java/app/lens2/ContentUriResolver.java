/*
 * Decides from a payload's request uri whether a content request resolves, then exposes that
 * outcome through load and fetch. Both load and fetch call resolveSource first. They go on only
 * when its result is an AbstractRequest, and otherwise return a shared empty stream constant.
 */
package app.lens2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.net.Uri;

import java.net.URI;

public final class ContentUriResolver implements LensRepository2 {
    public final ContentResolver contentResolver;
    public final URI baseContentUri;
    public final ExtensionCallback<String, Uri> uriMapper;

    public ContentUriResolver(ContentResolver contentResolver, URI baseContentUri, ExtensionCallback<? super String, ? extends Uri> uriMapper) {
        this.contentResolver = contentResolver;
        this.baseContentUri = baseContentUri;
        // The unchecked cast only drops the wildcards; generics are erased, so no runtime check
        // happens.
        this.uriMapper = (ExtensionCallback<String, Uri>) uriMapper;
    }

    @Override
    public AbstractConfig3 resolveSource(Transformer6 payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        if (payload instanceof ContentPayload) {
            ContentPayload f = (ContentPayload) payload;
            String uriString = f.request.uri;
            String authority = baseContentUri.getAuthority();
            Intrinsics.checkNotNullExpressionValue(authority, "internalBaseContentUri.authority");
            if (!StringsKt.endsWith(uriString, authority, false)) {
                return f.request;
            }
        }
        return EmptyLensEvent.INSTANCE;
    }

    @Override
    public LoadStream<AbstractPlanBuilder> load(ResourceRequest2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        AbstractConfig3 og = resolveSource(request.payload);
        LoadStream stream;
        if (og instanceof AbstractRequest) {
            // The loader receives this resolver, the resolved source and the request, and is
            // wrapped in a CallableObservable2.
            ResultLoader loader = new ResultLoader(this, og, request);
            stream = new CallableObservable2<>(loader);
        } else {
            stream = EmptyFlow.EMPTY;
        }
        return stream;
    }

    @Override
    public Observable<FetchResult> fetch(Transformer6 payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        EventStream stream;
        if (resolveSource(payload) instanceof AbstractRequest) {
            EmptyDataState state = EmptyDataState.INSTANCE;
            // A resolved payload yields EmptyDataState.INSTANCE in a ScalarSingle, and fetch
            // builds no loader.
            stream = new ScalarSingle<>(state);
        } else {
            stream = EmptyObservable3.EMPTY;
        }
        return stream;
    }
}
