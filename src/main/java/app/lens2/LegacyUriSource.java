/*
 * Deprecated media source that wraps a single MediaSource built from the URI and factories. It
 * forwards period creation and release to that source and reports the source's timeline as its
 * own.
 */
package app.lens2;

import android.net.Uri;
import android.os.Handler;

@Deprecated
public final class LegacyUriSource extends MultiSourceBase {
    public final MediaSource delegate;

    public LegacyUriSource(Uri uri,
                           NavigatorOwner dataSourceFactory,
                           FilterSource extractorsFactory,
                           EmptyHolder2 loadErrorHandlingPolicy,
                           String customCacheKey,
                           int continueLoadingCheckIntervalBytes,
                           Object tag) {
        // Only the URI, the two factories, the error-handling policy and the check interval are
        // handed to the delegate.
        this.delegate = new MediaSource((Uri) uri, (NavigatorOwner) dataSourceFactory, (FilterSource) extractorsFactory, NoOpSink.NO_OP, (EmptyHolder2) loadErrorHandlingPolicy,
                null, continueLoadingCheckIntervalBytes, null);
    }

    @Override
    public void prepareSourceInternal(Tag mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        // new Handler() binds to the calling thread's Looper, so preparation must run on a thread
        // that has one.
        this.handler = new Handler();
        prepareChildSource(null, this.delegate);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, OpaqueToken allocator, long startPositionUs) {
        return this.delegate.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void onChildSourceInfoRefreshed(Object id, RequestChannel mediaSource, Timeline mediaSourceInfo) {
        // The child's id and source are not used; its timeline is published unchanged as this
        // source's.
        this.refreshSourceInfo(mediaSourceInfo);
    }

    @Override
    public void release(MediaPeriod mediaPeriod) {
        this.delegate.release(mediaPeriod);
    }
}
