/*
 * Finds the final granule position of an Ogg byte range [start, end) and seeks in it through a
 * state machine driven by read. Each read returns a byte offset for the caller to continue from,
 * -1 when nothing is pending, or an encoded granule once a seek has settled. seek sets a target
 * granule and starts a bisection between start and end that narrows the offset bounds using page
 * granules. A page-by-page walk then finds the last page at or before the target.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

import java.io.EOFException;
import java.io.IOException;

public final class OggExtractor implements MediaExtractor {

  public final ProgressiveExtractor streamReader;
  public final long start;
  public final long end;
  public final OggPageHeader pageHeader;

  public int state;
  public long startOffset;
  /**
   * Granule of the final page, or minGranule when trusted up front; while it is 0, getTrack offers
   * no seeking.
   */
  public long lastGranule;

  public OggExtractor(ProgressiveExtractor streamReader, long start, long end, long startOffset,
      long minGranule, boolean useLastGranuleForDuration) {
    // Rejects a negative start and an empty or inverted range.
    com.belrorix.camerakit.internal.v_2.v(start >= 0 && end > start);
    this.streamReader = streamReader;
    pageHeader = new OggPageHeader();
    this.start = start;
    this.end = end;
    // The total is looked up only when startOffset differs from end - start and
    // useLastGranuleForDuration is false; otherwise minGranule becomes lastGranule.
    if (startOffset != end - start && !useLastGranuleForDuration) {
      state = STATE_GET_TOTAL_GRANULES;
    } else {
      lastGranule = minGranule;
      state = STATE_READY;
    }
  }

  @Override
  public ClipSource getTrack() {
    return lastGranule != 0 ? new SeekMap(OggExtractor.this) : null;
  }

  private static final int STATE_GET_TOTAL_GRANULES = 0;
  private static final int STATE_GET_EOS_PAGE = 1;
  private static final int STATE_READY = 4;

  // Used to seek.
  private static final int STATE_GET_STREAM_SEGMENT = 2;
  private static final int STATE_SEEK = 3;

  /**
   * Seek state: the target granule and the granule/offset pairs known to lie below and above it.
   */
  public long targetGranule;
  public long lowGranule;
  public long highGranule;
  public long lowOffset;
  public long highOffset;

  /**
   * Scans ahead in peeked 2048-byte windows for the bytes "OggS". On a match it skips to them and
   * returns true; it returns false once fewer than 4 bytes remain before min(pageLimit + 3, end).
   * Each miss advances by the window size minus 3, so a marker split across two windows is still
   * found.
   */
  public final boolean findOggCapturePattern(BufferedInput input,
      long pageLimit) throws IOException, InterruptedException {
    long pageOffset = Math.min(pageLimit + 3, end);
    byte[] header = new byte[2048];
    int headerSize = header.length;

    while (true) {
      long position = input.streamPosition;
      // Shrinks the last window to the bytes left; for example, position 1000 with a limit of 1500
      // gives a 500-byte window.
      if (position + headerSize > pageOffset) {
        headerSize = (int) (pageOffset - position);
        if (headerSize < 4) {
          return false;
        }
      }

      input.peekFully(header, 0, headerSize, false);

      int headerLastKnownIndex = headerSize - 3;
      for (int headerIndex = 0; headerIndex < headerLastKnownIndex; headerIndex++) {
        if (header[headerIndex] == 'O'
            && header[headerIndex + 1] == 'g'
            && header[headerIndex + 2] == 'g'
            && header[headerIndex + 3] == 'S') {
          input.skipFully(headerIndex);
          return true;
        }
      }

      input.skipFully(headerLastKnownIndex);
    }
  }

  @Override
  public long read(BufferedInput input) throws IOException, InterruptedException {
    switch (state) {
      case STATE_GET_TOTAL_GRANULES:
        startOffset = input.streamPosition;
        state = STATE_GET_EOS_PAGE;
        // Jumps to a fixed 65307 bytes before the end to search for the last page; if that is not
        // past the current position, the search starts here.
        long lastPageLocation = end - 65307L;
        if (lastPageLocation > startOffset) {
          return lastPageLocation;
        }
        // fall through
      case STATE_GET_EOS_PAGE:
        if (!findOggCapturePattern(input, end)) {
          throw new EOFException();
        } else {
          pageHeader.reset();

          // Walks pages until one with the 4 bit set in headerType, or the end of the range; that
          // page's granule becomes lastGranule.
          while ((pageHeader.headerType & 4) != 4
              && input.streamPosition < end) {
            pageHeader.readPage(input, false);
            input.skipFully(pageHeader.headerSize + pageHeader.payloadSize);
          }

          lastGranule = pageHeader.granulePosition;
          state = STATE_READY;
          // Returns the saved position so the caller goes back to where reading started.
          return startOffset;
        }
      case STATE_GET_STREAM_SEGMENT: {
        long nextOffset;
        // Equal bounds mean the bisection has converged, so only the page-by-page step remains.
        if (lowOffset != highOffset) {
          long position = input.streamPosition;
          if (!findOggCapturePattern(input, highOffset)) {
            nextOffset = lowOffset;
            // If no marker lies before highOffset and the position is already lowOffset, the
            // search cannot advance.
            if (nextOffset == position) {
              throw new IOException("No ogg page can be found.");
            }
          } else {
            pageHeader.readPage(input, false);
            input.position = 0;
            long granuleDistance = targetGranule - pageHeader.granulePosition;
            int pageSize = pageHeader.headerSize + pageHeader.payloadSize;
            // A page fewer than 72000 granules below the target is close enough to end bisection.
            if (0 <= granuleDistance && granuleDistance < 72000) {
              nextOffset = -1L;
            } else {
              // When the target lies before this page, the page becomes the upper bound; otherwise
              // the lower bound moves past it.
              if (granuleDistance < 0) {
                highOffset = position;
                highGranule = pageHeader.granulePosition;
              } else {
                lowOffset = input.streamPosition + pageSize;
                lowGranule = pageHeader.granulePosition;
              }

              nextOffset = lowOffset;
              long offsetRange = highOffset - lowOffset;
              // With under 100000 bytes between the bounds, they collapse and the page-by-page
              // step starts from lowOffset.
              if (offsetRange < 100000) {
                highOffset = lowOffset;
              } else {
                // Interpolates by granule: backs off one page (two when the page is at or past the
                // target), then adds the distance scaled by bytes per granule. Example: position
                // 50000, page 4000, distance 144000, range 400000 over 1440000 granules gives
                // 50000 - 4000 + 40000 = 86000. The result is then clamped to [lowOffset,
                // highOffset - 1].
                long offsetChange = pageSize * ((granuleDistance <= 0) ? 2L : 1L);
                long estimatedOffset = input.streamPosition - offsetChange
                    + granuleDistance * offsetRange / (highGranule - lowGranule);
                int defaultInt = Util.SDK_INT;
                nextOffset = Math.max(nextOffset, Math.min(estimatedOffset, highOffset - 1L));
              }
            }
          }
        } else {
          nextOffset = -1L;
        }
        if (nextOffset != -1L) {
          return nextOffset;
        }
        state = STATE_SEEK;
      }
        // fall through
      case STATE_SEEK:
        // Skips whole pages while their granule is at or before the target, recording the last
        // such page in lowOffset and lowGranule.
        pageHeader.readPage(input, false);
        while (pageHeader.granulePosition <= targetGranule) {
          input.skipFully(pageHeader.headerSize + pageHeader.payloadSize);
          lowOffset = input.streamPosition;
          lowGranule = pageHeader.granulePosition;
          pageHeader.readPage(input, false);
        }
        input.position = 0;
        state = STATE_READY;
        // Encodes the granule as -(lowGranule + 2), which is at most -2 for a non-negative
        // granule, keeping it apart from offsets and from -1.
        return -(lowGranule + 2L);
      case STATE_READY:
        return -1L;
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public void seek(long position) {
    long startSeekOffset = lastGranule - 1L;
    long endSeekOffset = 0L;
    int defaultInt = Util.SDK_INT;
    // Clamps the request to [0, lastGranule - 1]; for example, lastGranule 1000 and position 5000
    // give a target of 999.
    targetGranule = Math.max(endSeekOffset, Math.min(position, startSeekOffset));
    state = STATE_GET_STREAM_SEGMENT;
    // Restarts the bisection over the whole range.
    lowOffset = start;
    highOffset = end;
    lowGranule = 0L;
    highGranule = lastGranule;
  }
}
