/*
 * Wraps one child RequestChannel and repeats its timeline a set number of times. In looping mode,
 * each refreshed child timeline is wrapped in a LoopingTimeline, open rewrites the parent period
 * id to the child's id and records the mapping in both directions, and release drops those records
 * again. With Integer.MAX_VALUE every id and period passes straight through, and both maps stay
 * empty. prepareSourceInternal must run first, so that the child is prepared and its timeline
 * updates reach onChildSourceInfoRefreshed.
 */
package app.lens2;

import android.os.Handler;
import android.util.Pair;

import com.belrorix.camerakit.internal.v_2;
import com.google.android.exoplayer2.source.MediaPeriodId;

import java.util.HashMap;
import java.util.Map;

/**
 * Loops a {@link RequestChannel} a given number of times; {@link Integer#MAX_VALUE} forwards the
 * child source unchanged.
 */
public final class ContextMappingSource extends MultiSourceBase {

  public final RequestChannel source;
  public final int childIndex;
  /**
   * Maps a child period id to the parent id it was opened for; open fills it and mapMediaPeriodId
   * reads it.
   */
  public final Map<MediaPeriodId, MediaPeriodId> childToParent;
  /**
   * Maps an opened child period to its child id, so release can find the childToParent entry to
   * remove.
   */
  public final Map<MediaPeriod, MediaPeriodId> parentToChild;

  /**
   * @param source The {@link RequestChannel} to loop.
   * @param loopCount The desired number of loops.
   */
  public ContextMappingSource(RequestChannel source, int loopCount) {
    v_2.v(loopCount > 0);
    this.source = source;
    childIndex = loopCount;
    childToParent = new HashMap<>();
    parentToChild = new HashMap<>();
  }

  @Override
  public void prepareSourceInternal(Tag mediaTransferListener) {
    this.tag = mediaTransferListener;
    eventHandler = new Handler();
    prepareChildSource(/* id= */ null, source);
  }

  @Override
  public MediaPeriodId mapMediaPeriodId(Object id, MediaPeriodId mediaPeriodId) {
    // In looping mode, an id that never went through open maps to null, because HashMap.get
    // returns null for absent keys.
    return childIndex != Integer.MAX_VALUE ? childToParent.get(mediaPeriodId) : mediaPeriodId;
  }

  @Override
  public void onChildSourceInfoRefreshed(
      Object id, RequestChannel mediaSource, Timeline timeline) {
    Timeline loopingTimeline = childIndex != Integer.MAX_VALUE
        ? new LoopingTimeline(timeline, childIndex)
        : new ForwardingTimeline(timeline);
    setTimeline(loopingTimeline);
  }

  @Override
  public MediaPeriod open(MediaPeriodId id, OpaqueToken allocator, long startPositionUs) {
    if (childIndex == Integer.MAX_VALUE) {
      return source.open(id, allocator, startPositionUs);
    }
    Object periodUid = id.periodUid;
    // In looping mode a period uid is a Pair whose second element is the child's uid; any other
    // uid type fails this cast.
    Object childUid = ((Pair<?, ?>) periodUid).second;
    // When the uid already equals the child uid, the id is reused; otherwise the copy keeps every
    // ad and window field and changes only the uid.
    MediaPeriodId childMediaPeriodId = periodUid.equals(childUid)
        ? id
        : new PeriodId(childUid, id.adGroupIndex, id.adIndexInAdGroup, id.windowSequenceNumber,
            id.nextAdGroupIndex);
    childToParent.put(childMediaPeriodId, id);
    MediaPeriod mediaPeriod = source.open(childMediaPeriodId, allocator, startPositionUs);
    parentToChild.put(mediaPeriod, childMediaPeriodId);
    return mediaPeriod;
  }

  @Override
  public void release(MediaPeriod mediaPeriod) {
    source.release(mediaPeriod);
    // In pass-through mode nothing was recorded, so this remove returns null and the null check
    // skips the second map.
    MediaPeriodId childMediaPeriodId = parentToChild.remove(mediaPeriod);
    if (childMediaPeriodId != null) {
      childToParent.remove(childMediaPeriodId);
    }
  }

}
