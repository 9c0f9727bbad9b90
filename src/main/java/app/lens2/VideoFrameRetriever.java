/*
 * Returns a frame of a video as a stream. For a Labeled2 key and a frame index of at least 1, it
 * creates a retriever from the factory, builds a frame request and pairs it with a release action.
 * The work runs on the work scheduler and results arrive on the result scheduler. Any other key or
 * index gets an empty stream at once.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

public final class VideoFrameRetriever implements BitmapLoader2 {
    public final Context context;
    public final ValueSupplier4<MediaMetadataRetriever> retrieverFactory;
    public final ExtensionCallback<AbstractConfig3, Uri> uriResolver;
    public final SchedulerProvider2 scheduler;

    public VideoFrameRetriever(Context context, ValueSupplier4<? extends MediaMetadataRetriever> retrieverFactory, ExtensionCallback<? super AbstractConfig3, ? extends Uri> uriResolver, SchedulerProvider2 scheduler) {
        this.context = context;
        this.retrieverFactory = (ValueSupplier4<MediaMetadataRetriever>) retrieverFactory;
        this.uriResolver = (ExtensionCallback<AbstractConfig3, Uri>) uriResolver;
        this.scheduler = scheduler;
    }

    @Override
    public Object getFrameAt(Object uri, Object index) {
        AbstractConfig3 key = (AbstractConfig3) uri;
        int frameIndex = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(key, "videoUri");

        // For example, index 0, or a key that is not Labeled2, returns the empty stream without
        // creating a retriever.
        if (!(key instanceof Labeled2) || frameIndex < 1) {
            return EmptyObservable3.EMPTY;
        }

        ProviderCallable callable = new ProviderCallable(this.retrieverFactory, 0);
        FrameRequest request = new FrameRequest(this, key, frameIndex);
        ActionDispatcher action = ActionDispatcher.RELEASE_RETRIEVER;

        // The callable creates the retriever, the request reads from it, and RELEASE_RETRIEVER is
        // the cleanup step. A constant empty stream is supplied to t0, and the move to the result
        // scheduler comes last.
        return new UsingObservable(callable, request, action, true)
            .S(this.scheduler.workScheduler())
            .t0(new ConstantSupplier(EmptyObservable3.EMPTY))
            .H(this.scheduler.resultScheduler());
    }
}
