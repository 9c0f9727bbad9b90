/*
 * Keeps a singly linked queue of PeriodHolder objects from head along next, and works out the
 * PeriodId and PeriodInfo of what follows each holder on the current timeline. removeAfter makes
 * playing the last kept holder, reading points at a holder inside the queue, and length counts the
 * holders. period and window are scratch objects that timeline queries fill in, so methods load
 * period for the uid they need before reading table or durationUs. updateForModeChange re-checks
 * the queue against the next-period order for the current repeatMode and shuffleModeEnabled, and
 * trims it where the two differ.
 */
package app.lens2;

import android.util.Pair;

import com.belrorix.camerakit.internal.CameraKitUtils;

import java.util.Objects;

public final class PeriodQueue {
  public Timeline timeline;
  public PeriodHolder head;
  public PeriodHolder playing;
  /**
   * Whenever dequeue or removeAfter removes the holder this points at, they move it to a holder
   * that is still linked.
   */
  public PeriodHolder reading;
  public int length;

  public final PlaybackTimeline period = new PlaybackTimeline();
  public final LazySlot window = new LazySlot();
  public int repeatMode;
  public boolean shuffleModeEnabled;

  /**
   * The front uid and window sequence number are remembered when the queue empties, so
   * resolvePeriodId can give a period in that window the same number again.
   */
  public Object oldFrontPeriodUid;
  public long oldFrontPeriodWindowSequenceNumber;
  /**
   * Each new window takes the current value, and the counter is then post-incremented.
   */
  public long nextWindowSequenceNumber;

  public PeriodQueue() {
    this.timeline = Timeline.EMPTY_TIMELINE;
  }

  /**
   * Drops the front holder and returns the new head, or null if the queue was empty. reading is
   * advanced first so it does not stay on the released holder; when length reaches 0, the old
   * front's uid and window sequence number are kept for resolvePeriodId.
   */
  public PeriodHolder dequeue() {
    if (head == null) {
      return null;
    }
    if (head == reading) {
      reading = head.next;
    }
    head.release();
    length--;
    if (length == 0) {
      playing = null;
      PeriodHolder oldFrontHolder = head;
      oldFrontPeriodUid = oldFrontHolder.uid;
      oldFrontPeriodWindowSequenceNumber = oldFrontHolder.info.id.windowSequenceNumber;
    }
    head = head.next;
    return head;
  }

  /**
   * Describes one ad: it starts at 0, records contentPositionUs as where content resumes after the
   * group, takes its duration from period.timeAt for the group and index, has end
   * -9223372036854775807L, and is never last in its period or final.
   */
  public final PeriodInfo createAdPeriodInfo(
      Object periodUid,
      int adGroupIndex,
      int adIndexInAdGroup,
      long contentPositionUs,
      long windowSequenceNumber) {
    PeriodId id =
        new PeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
    long durationUs = timeline.getPeriodByUid(periodUid, period).timeAt(adGroupIndex, adIndexInAdGroup);
    if (adIndexInAdGroup == period.table.c[adGroupIndex].nextIndex(-1)) {
      Objects.requireNonNull(period.table);
    }
    return new PeriodInfo(id, 0L, contentPositionUs, -9223372036854775807L, durationUs, false, false);
  }

  /**
   * Reads period without loading it, so the caller must already have filled period for periodUid.
   * The content runs to the time in table.b of the following ad group; for example, if indexAfter
   * returns 1 and table.b[1] is 30_000_000, end and duration are both 30_000_000. With no later
   * group, end is -9223372036854775807L, the duration is period.durationUs, and only then is the
   * piece last in its period.
   */
  public final PeriodInfo createContentPeriodInfo(
      Object periodUid, long startPositionUs, long windowSequenceNumber) {
    int nextAdGroupIndex = period.indexAfter(startPositionUs);
    PeriodId id =
        new PeriodId(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    boolean isLastInPeriod = !id.isAd() && nextAdGroupIndex == -1;
    boolean isFinal = isFinalPeriod(id, isLastInPeriod);
    long endPositionUs =
        nextAdGroupIndex != -1
            ? period.table.b[nextAdGroupIndex]
            : -9223372036854775807L;
    long durationUs =
        (endPositionUs != -9223372036854775807L && endPositionUs != Long.MIN_VALUE)
            ? endPositionUs
            : period.durationUs;
    return new PeriodInfo(
        id, startPositionUs, -9223372036854775807L, endPositionUs, durationUs, isLastInPeriod, isFinal);
  }

  /**
   * Works out what plays after mediaPeriodHolder, or returns null when that cannot be settled.
   * There are three cases: the holder ends its timeline period, it is an ad, or it is content that
   * may be followed by an ad group.
   */
  public final PeriodInfo getNextPeriodInfo(
      PeriodHolder mediaPeriodHolder, long rendererPositionUs) {
    PeriodInfo info = mediaPeriodHolder.info;
    // Time buffered ahead of the renderer in this holder: a duration of 10_000_000, a renderer
    // position of 12_000_000 and an offset of 5_000_000 give 3_000_000. It is clamped at 0
    // wherever it is passed to getPeriodPositionUs.
    long bufferedDurationUs =
        info.durationUs
            - rendererPositionUs
            + mediaPeriodHolder.rendererPositionOffset;

    if (info.isLastInPeriod) {
      int currentPeriodIndex = timeline.getIndexOfPeriod(info.id.periodUid);
      // The next period follows the current repeatMode and shuffleModeEnabled; -1 means nothing
      // follows, so there is no next info.
      int nextPeriodIndex =
          timeline.getNextPeriodIndex(
              currentPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
      if (nextPeriodIndex == -1) {
        return null;
      }
      int nextWindowIndex =
          timeline.getPeriod(nextPeriodIndex, period, true).currentIndex;
      Object nextPeriodUid = period.content;
      long windowSequenceNumber = info.id.windowSequenceNumber;
      long newRequestedContentPositionUs = 0L;
      long newStartPositionUs;
      // The next period opens a window: start it at the window's default position.
      if (timeline.getWindow(nextWindowIndex, window, 0L).sizeHint
          == nextPeriodIndex) {
        // Resolves the window's default start position; a null result makes the whole lookup
        // return null.
        Pair<Object, Long> periodPosition =
            timeline.getPeriodPositionUs(
                window,
                period,
                nextWindowIndex,
                -9223372036854775807L,
                Math.max(0L, bufferedDurationUs));
        if (periodPosition == null) {
          return null;
        }
        nextPeriodUid = periodPosition.first;
        newStartPositionUs = periodPosition.second;
        PeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.next;
        // Reuses the queued next holder's window sequence number when that holder already has this
        // period, so one window keeps one number; otherwise a fresh number is taken.
        if (nextMediaPeriodHolder != null && nextMediaPeriodHolder.uid.equals(nextPeriodUid)) {
          windowSequenceNumber = nextMediaPeriodHolder.info.id.windowSequenceNumber;
        } else {
          windowSequenceNumber = nextWindowSequenceNumber++;
        }
        newRequestedContentPositionUs = -9223372036854775807L;
      } else {
        // A period inside the same window starts at 0 and keeps the current window sequence
        // number.
        newStartPositionUs = 0L;
      }
      return createPeriodInfo(
          resolvePeriodIdAtPosition(nextPeriodUid, newStartPositionUs, windowSequenceNumber),
          newRequestedContentPositionUs,
          newStartPositionUs);
    }

    PeriodId id = info.id;
    timeline.getPeriodByUid(id.periodUid, period);
    // Ad case: move to the next ad of the same group if one is counted and available; after the
    // group's last ad, go back to content.
    if (id.isAd()) {
      int adGroupIndex = id.adGroupIndex;
      wa3[] groups = this.period.table.c;
      int adCountInCurrentAdGroup = groups[adGroupIndex].a;
      if (adCountInCurrentAdGroup == -1) {
        return null;
      }
      int nextAdIndexInAdGroup = groups[adGroupIndex].nextIndex(id.adIndex);
      // For example, a count of 3 with nextIndex returning 2 selects ad 2, but only if
      // isAvailableAt agrees; otherwise the result is null rather than a later ad. A count of -1
      // has already returned null.
      if (nextAdIndexInAdGroup < adCountInCurrentAdGroup) {
        return period.isAvailableAt(adGroupIndex, nextAdIndexInAdGroup)
            ? createAdPeriodInfo(
                id.periodUid, adGroupIndex, nextAdIndexInAdGroup, info.requestedContentPositionUs, id.windowSequenceNumber)
            : null;
      }
      // After the group's last ad, content resumes at the requested content position; when that is
      // -9223372036854775807L, the window's default position is resolved instead.
      long newStartPositionUs = info.requestedContentPositionUs;
      if (newStartPositionUs == -9223372036854775807L) {
        Pair<Object, Long> periodPosition =
            timeline.getPeriodPositionUs(
                window,
                period,
                period.currentIndex,
                -9223372036854775807L,
                Math.max(0L, bufferedDurationUs));
        if (periodPosition == null) {
          return null;
        }
        newStartPositionUs = periodPosition.second;
      }
      return createContentPeriodInfo(
          id.periodUid, newStartPositionUs, id.windowSequenceNumber);
    }
    // Content case: an ad group that indexBefore finds at this piece's end comes next; with none,
    // content continues from info.durationUs.
    int nextAdGroupIndex = period.indexBefore(info.endPositionUs);
    if (nextAdGroupIndex == -1) {
      return createContentPeriodInfo(
          id.periodUid, info.durationUs, id.windowSequenceNumber);
    }
    // Starts at the index that nextIndex(-1) gives in that group, and returns null if that ad is
    // not available.
    int adIndexInAdGroup = period.table
        .c[nextAdGroupIndex].nextIndex(-1);
    return period.isAvailableAt(nextAdGroupIndex, adIndexInAdGroup)
        ? createAdPeriodInfo(
            id.periodUid, nextAdGroupIndex, adIndexInAdGroup, info.durationUs, id.windowSequenceNumber)
        : null;
  }

  /**
   * Rebuilds an info against the current timeline, keeping its positions and recomputing the
   * duration, isLastInPeriod and isFinal, since isFinal depends on repeatMode and
   * shuffleModeEnabled.
   */
  public PeriodInfo refreshPeriodInfo(PeriodInfo mediaPeriodInfo) {
    PeriodId id = mediaPeriodInfo.id;
    boolean isLastInPeriod = !id.isAd() && id.nextAdGroupIndex == -1;
    boolean isFinal = isFinalPeriod(id, isLastInPeriod);
    timeline.getPeriodByUid(mediaPeriodInfo.id.periodUid, period);
    long durationUs =
        id.isAd()
            ? period.timeAt(id.adGroupIndex, id.adIndex)
            : (mediaPeriodInfo.endPositionUs == -9223372036854775807L
                    || mediaPeriodInfo.endPositionUs == Long.MIN_VALUE)
                ? period.durationUs
                : mediaPeriodInfo.endPositionUs;
    return new PeriodInfo(
        id,
        mediaPeriodInfo.startPositionUs,
        mediaPeriodInfo.requestedContentPositionUs,
        mediaPeriodInfo.endPositionUs,
        durationUs,
        isLastInPeriod,
        isFinal);
  }

  /**
   * Builds a PeriodId for a position in periodUid and picks its window sequence number in this
   * order: the remembered front period's number, if that period is still in the timeline and in
   * the same window; then a queued holder of the same period; then a queued holder in the same
   * window; and last a fresh number.
   */
  public PeriodId resolvePeriodId(Object periodUid, long positionUs) {
    int windowIndex = timeline.getPeriodByUid(periodUid, period).currentIndex;
    Object frontPeriodUid = oldFrontPeriodUid;
    int frontPeriodIndex;
    long windowSequenceNumber;
    if (frontPeriodUid != null
        && (frontPeriodIndex = timeline.getIndexOfPeriod(frontPeriodUid)) != -1
        && timeline.getPeriod(frontPeriodIndex, period, false).currentIndex == windowIndex) {
      windowSequenceNumber = oldFrontPeriodWindowSequenceNumber;
    } else {
      // Prefer a queued holder of the same period, then one in the same window.
      PeriodHolder mediaPeriodHolder = head;
      while (mediaPeriodHolder != null && !mediaPeriodHolder.uid.equals(periodUid)) {
        mediaPeriodHolder = mediaPeriodHolder.next;
      }
      if (mediaPeriodHolder == null) {
        mediaPeriodHolder = head;
        while (mediaPeriodHolder != null) {
          int holderPeriodIndex = timeline.getIndexOfPeriod(mediaPeriodHolder.uid);
          if (holderPeriodIndex != -1
              && timeline.getPeriod(holderPeriodIndex, period, false).currentIndex == windowIndex) {
            break;
          }
          mediaPeriodHolder = mediaPeriodHolder.next;
        }
      }
      if (mediaPeriodHolder != null) {
        windowSequenceNumber = mediaPeriodHolder.info.id.windowSequenceNumber;
      } else {
        windowSequenceNumber = nextWindowSequenceNumber++;
        // With an empty queue, the fresh number is remembered as the front's, so a later call in
        // the same window gets it again.
        if (head == null) {
          oldFrontPeriodUid = periodUid;
          oldFrontPeriodWindowSequenceNumber = windowSequenceNumber;
        }
      }
    }

    return resolvePeriodIdAtPosition(periodUid, positionUs, windowSequenceNumber);
  }

  /**
   * Only the holder in playing is told. It must be ready, and it is skipped until it is prepared.
   * Renderer time is shifted into period time, so 8_000_000 with an offset of 3_000_000 becomes
   * 5_000_000.
   */
  public void reevaluateBuffer(long rendererPositionUs) {
    PeriodHolder holder = playing;
    if (holder != null) {
      CameraKitUtils.checkState(holder.isReady());
      if (holder.prepared) {
        holder.mediaPeriod.reevaluateBuffer(rendererPositionUs - holder.rendererPositionOffset);
      }
    }
  }

  /**
   * Keeps mediaPeriodHolder, which must be non-null, as the last holder, then releases each holder
   * after it and decrements length for each. Returns true if reading was among them, in which case
   * reading moves to head. The link is cut only after the loop, between onBeforeUnlink and
   * onAfterUnlink, so the loop can still follow next.
   */
  public boolean removeAfter(PeriodHolder mediaPeriodHolder) {
    boolean removedReading = false;
    CameraKitUtils.checkState(mediaPeriodHolder != null);
    playing = mediaPeriodHolder;
    mediaPeriodHolder = mediaPeriodHolder.next;
    while (mediaPeriodHolder != null) {
      if (mediaPeriodHolder == reading) {
        reading = head;
        removedReading = true;
      }
      mediaPeriodHolder.release();
      length--;
      mediaPeriodHolder = mediaPeriodHolder.next;
    }
    PeriodHolder last = playing;
    if (last.next != null) {
      last.onBeforeUnlink();
      last.next = null;
      last.onAfterUnlink();
    }
    return removedReading;
  }

  /**
   * True only when no period follows under the current repeat and shuffle settings and the piece
   * is last in its period. It overwrites the period and window scratch objects.
   */
  public final boolean isFinalPeriod(PeriodId id, boolean isLastInPeriod) {
    int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
    int windowIndex = timeline.getPeriod(periodIndex, period, false).currentIndex;
    Objects.requireNonNull(timeline.getWindow(windowIndex, window, 0L));
    boolean isLastPeriod =
        timeline.getNextPeriodIndex(periodIndex, period, window, repeatMode, shuffleModeEnabled)
            == -1;
    return isLastPeriod && isLastInPeriod;
  }

  /**
   * If indexBefore finds an ad group at positionUs, the id points at the ad that nextIndex(-1)
   * gives in that group. Otherwise it is a content id that carries indexAfter's following group
   * index.
   */
  public final PeriodId resolvePeriodIdAtPosition(
      Object periodUid, long positionUs, long windowSequenceNumber) {
    timeline.getPeriodByUid(periodUid, this.period);
    int adGroupIndex = period.indexBefore(positionUs);
    if (adGroupIndex == -1) {
      int nextAdGroupIndex = period.indexAfter(positionUs);
      return new PeriodId(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }
    int adIndexInAdGroup = this.period.table.c[adGroupIndex].nextIndex(-1);
    return new PeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
  }

  /**
   * Walks the queue one timeline period at a time and checks that each next holder belongs to the
   * period that getNextPeriodIndex now gives. At the first mismatch, or when the timeline or the
   * queue runs out, it truncates after the last valid holder and refreshes that holder's info,
   * since its isFinal may have changed. Returns false only if the reading holder was removed; an
   * empty queue returns true.
   */
  public final boolean updateForModeChange() {
    PeriodHolder lastValidHolder = head;
    if (lastValidHolder == null) {
      return true;
    }
    int currentPeriodIndex = timeline.getIndexOfPeriod(lastValidHolder.uid);
    while (true) {
      currentPeriodIndex =
          timeline.getNextPeriodIndex(
              currentPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
      PeriodHolder next;
      // Skip holders that belong to the same timeline period.
      while (true) {
        next = lastValidHolder.next;
        if (next == null || lastValidHolder.info.isLastInPeriod) {
          break;
        }
        lastValidHolder = next;
      }
      if (currentPeriodIndex == -1
          || next == null
          || timeline.getIndexOfPeriod(next.uid) != currentPeriodIndex) {
        boolean removedReading = removeAfter(lastValidHolder);
        lastValidHolder.info = refreshPeriodInfo(lastValidHolder.info);
        return !removedReading;
      }
      lastValidHolder = next;
    }
  }

  /**
   * Turns an id into info and returns null for an ad that isAvailableAt rejects. Content ignores
   * requestedContentPositionUs, and ads ignore startPositionUs.
   */
  public final PeriodInfo createPeriodInfo(
      PeriodId id, long requestedContentPositionUs, long startPositionUs) {
    timeline.getPeriodByUid(id.periodUid, period);
    if (id.isAd()) {
      if (!period.isAvailableAt(id.adGroupIndex, id.adIndex)) {
        return null;
      }
      return createAdPeriodInfo(
          id.periodUid, id.adGroupIndex, id.adIndex, requestedContentPositionUs, id.windowSequenceNumber);
    }
    return createContentPeriodInfo(
        id.periodUid, startPositionUs, id.windowSequenceNumber);
  }

  /**
   * Empties the queue and releases every holder. The front's window sequence number is always
   * kept, but its uid only if keepFrontPeriodUid is true, so resolvePeriodId can reuse the number
   * for that window. With keepFrontPeriodUid false, any remembered uid is dropped.
   */
  public void clear(boolean keepFrontPeriodUid) {
    PeriodHolder front = head;
    if (front != null) {
      oldFrontPeriodUid =
          keepFrontPeriodUid ? front.uid : null;
      oldFrontPeriodWindowSequenceNumber = front.info.id.windowSequenceNumber;
      removeAfter(front);
      front.release();
    } else if (!keepFrontPeriodUid) {
      oldFrontPeriodUid = null;
    }
    head = null;
    playing = null;
    reading = null;
    length = 0;
  }
}
