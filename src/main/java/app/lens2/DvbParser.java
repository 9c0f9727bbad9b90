/*
 * Decodes DVB subtitle segments into bitmap cues. The constructor reads two 16-bit page ids from
 * the first initialization buffer into a DvbState, which persists across calls. decodeBytes first
 * walks the buffer's segments, caching page, region, CLUT, object and display-definition records
 * by id in the state's LensCacheSlots. It then paints every region of the current page onto the
 * shared bitmap through the state's canvas and cuts out one Cue per region. The cache carries over
 * between calls, so buffers must arrive in stream order, and resetPositionFlag empties the cache
 * first.
 */
package app.lens2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.Log;
import android.util.SparseArray;

import app.media.BitReader;
import app.media.ParsableByteArray;

import com.belrorix.camerakit.internal.CameraKitUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DvbParser extends PcmDecoder {

  /**
   * Holds everything shared between decodeBytes calls: the segment caches in slots, the reusable
   * bitmap and canvas, the paints, and the default window and CLUT used when none was received.
   */
  public final DvbState state;

  public DvbParser(List<byte[]> initializationData) {
    // The first initialization entry must hold at least four bytes, and an empty list makes get(0)
    // throw IndexOutOfBoundsException.
    ParsableByteArray initializationBuffer = new ParsableByteArray(initializationData.get(0));
    int subpageId = initializationBuffer.readUnsignedShort();
    int ancillaryPageId = initializationBuffer.readUnsignedShort();
    state = new DvbState(subpageId, ancillaryPageId);
  }

  @Override
  public TimedSequence decodeBytes(byte[] bytes, int size, boolean resetPositionFlag) {
    if (resetPositionFlag) {
      // Clears all five caches plus the held page and display window; the bitmap stays and is
      // recreated later only if the window size differs.
      LensCacheSlots slots = state.slots;
      slots.lensInfos.clear();
      slots.lensMetadata.clear();
      slots.lensIcons.clear();
      slots.lensThumbnails.clear();
      slots.lensAssets.clear();
      slots.handler = null;
      slots.listener = null;
    }

    DvbState currentState = state;
    BitReader data = new BitReader(bytes, size, 5);
    // Every segment starts with the sync byte 0x0F.
    while (data.bitsLeft() >= 48 && data.readBits(8) == 0x0F) {
      // The loop condition needs 48 bits, exactly the sync byte, segment type, page id and length
      // fields. Fewer bits, or a first byte other than 0x0F, ends parsing, and the rest of the
      // buffer is ignored.
      LensCacheSlots slots = currentState.slots;
      int segmentType = data.readBits(8);
      int pageId = data.readBits(16);
      int segmentLength = data.readBits(16);
      // The header is six whole bytes, so the reader must be byte aligned here. segmentDataEnd is
      // the byte just past the payload; for example, byteIndex 6 and segmentLength 20 give 26.
      CameraKitUtils.checkState(data.bitOffset == 0);
      int segmentDataEnd = data.byteIndex + segmentLength;

      // A payload longer than the remaining data, for example 20 bytes declared with 10 left (160
      // > 80 bits), skips every remaining bit, so the loop condition fails and no later segment is
      // read.
      if (segmentLength * 8 > data.bitsLeft()) {
        Log.w("DvbParser", "Data field length exceeds limit");
        data.skipBits(data.bitsLeft());
        continue;
      }
      // Segment types follow the DVB subtitling standard: 0x10 page composition, 0x11 region
      // composition, 0x12 CLUT definition, 0x13 object data, 0x14 display definition. Anything
      // else falls through to the jump to segmentDataEnd.
      switch (segmentType) {
        case 0x10:
          // Page composition is taken only for the page id held in slots.width; segments for any
          // other page are passed over by the final jump.
          if (pageId == slots.width) {
            ParsableByteArray currentPageRegions = slots.listener;
            data.readBits(8); // page_time_out
            int versionNumber = data.readBits(4);
            int pageState = data.readBits(2);
            data.skipBits(2); // reserved
            // Two bytes (time-out, version and state) are already consumed, and each region entry
            // below takes six bytes, so a length of 14 yields two regions.
            segmentLength -= 2;
            SparseArray<IntPair> regions = new SparseArray<>();
            while (segmentLength > 0) {
              int regionId = data.readBits(8);
              data.skipBits(8); // reserved
              int xPosition = data.readBits(16);
              int yPosition = data.readBits(16);
              segmentLength -= 6;
              regions.put(regionId, new IntPair(xPosition, yPosition));
            }
            ParsableByteArray newPageRegions = new ParsableByteArray(versionNumber, pageState, regions);
            // A nonzero page state replaces the page and clears the region, CLUT and object caches
            // for slots.width, while the slots.height caches survive. With state 0, the new page
            // is taken only if a page is already held and its version differs, so a state-0
            // segment arriving before any page is dropped.
            if (pageState != 0) {
              // A new page state: drop the cached regions, CLUTs and objects of the page.
              slots.listener = newPageRegions;
              slots.lensInfos.clear();
              slots.lensMetadata.clear();
              slots.lensIcons.clear();
            } else if (currentPageRegions != null
                && currentPageRegions.version != versionNumber) {
              // A normal page update is only taken when its version changes.
              slots.listener = newPageRegions;
            }
          }
          break;
        case 0x11:
          {
            ParsableByteArray currentPageRegions = slots.listener;
            // Regions are recorded only once a page exists; until then, region segments are passed
            // over by the final jump.
            if (pageId == slots.width && currentPageRegions != null) {
              int regionId = data.readBits(8);
              data.skipBits(4); // version_number
              boolean fillFlag = data.readBit();
              data.skipBits(3); // reserved
              int width = data.readBits(16);
              int height = data.readBits(16);
              data.readBits(3); // level_of_compatibility
              int depth = data.readBits(3);
              data.skipBits(2); // reserved
              int clutId = data.readBits(8);
              int pixelCode8 = data.readBits(8);
              int pixelCode4 = data.readBits(4);
              int pixelCode2 = data.readBits(2);
              data.skipBits(2); // reserved
              // Ten header bytes are consumed. Each object entry takes six bytes, plus two more
              // for object types 1 and 2, whose foreground and background codes are read and
              // discarded.
              segmentLength -= 10;
              SparseArray<IntPair3> objects = new SparseArray<>();
              while (segmentLength > 0) {
                int objectId = data.readBits(16);
                int objectType = data.readBits(2);
                data.readBits(2); // object_provider_flag
                int objectXPosition = data.readBits(12);
                data.skipBits(4); // reserved
                int objectYPosition = data.readBits(12);
                segmentLength -= 6;
                if (objectType == 1 || objectType == 2) {
                  data.readBits(8); // foreground_pixel_code
                  data.readBits(8); // background_pixel_code
                  segmentLength -= 2;
                }
                // Objects are keyed by id, so a repeated id within one segment keeps only its last
                // position.
                objects.put(objectId, new IntPair3(objectXPosition, objectYPosition));
              }
              Region regionComposition = new Region(
                  regionId,
                  fillFlag,
                  width,
                  height,
                  depth,
                  clutId,
                  pixelCode8,
                  pixelCode4,
                  pixelCode2,
                  objects);
              // Merging happens only under a state-0 page; under a nonzero page state, the
              // segment's own objects are used as they are.
              if (currentPageRegions.pageState == 0) {
                Region mutableRegion = slots.lensInfos.get(regionId);
                if (mutableRegion != null) {
                  // Keep the objects of the region already cached for this page.
                  SparseArray<IntPair3> regions = mutableRegion.objects;
                  // Cached entries are put after the new ones, so for an id present in both, the
                  // cached position wins; for example, new object 5 at (0,0) and cached object 5
                  // at (10,10) end as (10,10).
                  for (int i = 0; i < regions.size(); i++) {
                    regionComposition.objects.put(regions.keyAt(i), regions.valueAt(i));
                  }
                }
              }
              // Replaces any earlier region with the same id.
              slots.lensInfos.put(regionComposition.regionId, regionComposition);
            }
            break;
          }
        case 0x12:
          // CLUTs for the slots.width page go to lensMetadata, and those for the slots.height page
          // go to lensThumbnails. Rendering looks in lensMetadata first, so a page CLUT hides an
          // ancillary one with the same id.
          if (pageId == slots.width) {
            Clut clutDefinition = DvbState.parseClutDefinitionSegment(data, segmentLength);
            slots.lensMetadata.put(clutDefinition.id, clutDefinition);
          } else if (pageId == slots.height) {
            Clut clutDefinition = DvbState.parseClutDefinitionSegment(data, segmentLength);
            slots.lensThumbnails.put(clutDefinition.id, clutDefinition);
          }
          break;
        case 0x13:
          // Object data is split the same way: lensIcons for slots.width and lensAssets for
          // slots.height, with lensIcons searched first when painting.
          if (pageId == slots.width) {
            ObjectData fromLens = DvbState.parseObjectDataSegment(data);
            slots.lensIcons.put(fromLens.id, fromLens);
          } else if (pageId == slots.height) {
            ObjectData fromAssets = DvbState.parseObjectDataSegment(data);
            slots.lensAssets.put(fromAssets.id, fromAssets);
          }
          break;
        case 0x14:
          if (pageId == slots.width) {
            data.skipBits(4); // version_number
            boolean subtitleDisplayWindowFlag = data.readBit();
            data.skipBits(3); // reserved
            int displayWidth = data.readBits(16);
            int displayHeight = data.readBits(16);
            int horizontalPositionMinimum;
            int horizontalPositionMaximum;
            int verticalPositionMinimum;
            int verticalPositionMaximum;

            // Without the window flag, the window covers the whole display, from 0 up to the
            // display size values.
            if (subtitleDisplayWindowFlag) {
              horizontalPositionMinimum = data.readBits(16);
              horizontalPositionMaximum = data.readBits(16);
              verticalPositionMinimum = data.readBits(16);
              verticalPositionMaximum = data.readBits(16);
            } else {
              horizontalPositionMaximum = displayWidth;
              verticalPositionMaximum = displayHeight;
              horizontalPositionMinimum = 0;
              verticalPositionMinimum = 0;
            }

            // Kept until the next display definition or a reset. The bitmap is sized to these
            // values plus one, so 719 by 575 gives a 720 by 576 bitmap.
            slots.handler = new DisplayWindow(displayWidth, displayHeight, horizontalPositionMinimum,
                horizontalPositionMaximum, verticalPositionMinimum, verticalPositionMaximum);
          }
          break;
        default:
          break;
      }

      // Move to the end of the segment.
      CameraKitUtils.checkState(data.bitOffset == 0);
      // Jumping to segmentDataEnd, whatever each case consumed, keeps segment boundaries aligned.
      // Ignored types and other pages are passed over, and a case that reads fewer bytes than
      // declared does not shift the next header.
      int bytesLeft = segmentDataEnd - data.byteIndex;
      CameraKitUtils.checkState(data.bitOffset == 0);
      data.byteIndex += bytesLeft;
      data.assertValidOffset();
    }

    // Rendering uses whatever the caches hold after this buffer, including records from earlier
    // calls.
    LensCacheSlots slots = currentState.slots;
    ParsableByteArray pageRegions = slots.listener;
    List<Cue> subtitles;
    // Without a page, the result is an empty cue list, still wrapped in a SubtitleSequence.
    if (pageRegions == null) {
      subtitles = Collections.emptyList();
    } else {
      // Falls back to the state's default window when no display definition has been received.
      DisplayWindow regionDRegion = slots.handler;
      if (regionDRegion == null) {
        regionDRegion = currentState.defaultWindow;
      }
      Bitmap bitmap = currentState.bitmap;
      // The bitmap is reused while its size equals the window size plus one in each direction;
      // otherwise a new ARGB bitmap is made and bound to the canvas.
      if (bitmap == null
          || regionDRegion.width + 1 != bitmap.getWidth()
          || regionDRegion.height + 1 != currentState.bitmap.getHeight()) {
        bitmap = currentState.bitmap =
            Bitmap.createBitmap(
                regionDRegion.width + 1, regionDRegion.height + 1, Bitmap.Config.ARGB_8888);
        currentState.canvas.setBitmap(bitmap);
      }

      List<Cue> cues = new ArrayList<>();
      // SparseArray iterates in ascending key order, so regions are painted and cues added in
      // region id order.
      SparseArray pageRegionsObjects = (SparseArray) pageRegions.regions;
      for (int i = 0; i < pageRegionsObjects.size(); i++) {
        // Each region saves the canvas before clipping so that restore drops its clip. The skip
        // path for a missing region also restores, which keeps saves and restores paired.
        currentState.canvas.save();
        IntPair pageRegion = (IntPair) pageRegionsObjects.valueAt(i);

        int regionId = pageRegionsObjects.keyAt(i);
        Region region = slots.lensInfos.get(regionId);
        if (region == null) {
          currentState.canvas.restore();
          continue;
        }

        // A region's origin is its page position offset by the window minimum, and its clip is
        // capped at the window maximum; for example, a region 200 wide at x 100 in a window 0..719
        // clips to 100..300.
        int baseHorizontalAddress = pageRegion.first + regionDRegion.horizontalPositionMinimum;
        int baseVerticalAddress = pageRegion.second + regionDRegion.verticalPositionMinimum;
        int clipRight = Math.min(region.width + baseHorizontalAddress, regionDRegion.horizontalPositionMaximum);
        int clipBottom = Math.min(region.height + baseVerticalAddress, regionDRegion.verticalPositionMaximum);
        currentState.canvas.clipRect(baseHorizontalAddress, baseVerticalAddress, clipRight, clipBottom);

        // CLUT lookup goes lensMetadata, then lensThumbnails, then the default CLUT, so a region
        // always has a colour table.
        Clut clut = slots.lensMetadata.get(region.clutId);
        if (clut == null) {
          clut = slots.lensThumbnails.get(region.clutId);

          if (clut == null) {
            clut = currentState.defaultClut;
          }
        }

        SparseArray<IntPair3> regionObjects = region.objects;
        for (int j = 0; j < regionObjects.size(); j++) {
          int objectId = regionObjects.keyAt(j);
          IntPair3 objectLocation = regionObjects.valueAt(j);
          // Objects missing from both caches are skipped without painting.
          ObjectData object = slots.lensIcons.get(objectId);
          if (object == null) {
            object = slots.lensAssets.get(objectId);
          }

          if (object != null) {
            // Objects flagged nonModifying are painted with a null Paint; all others use the
            // shared pixelPaint.
            Paint paint = object.nonModifying ? null : currentState.pixelPaint;
            int depth = region.depth;
            int x = objectLocation.first + baseHorizontalAddress;
            int y = objectLocation.second + baseVerticalAddress;
            Canvas canvas = currentState.canvas;
            // Depth 3 selects the 8-bit colour table, depth 2 the 4-bit one, and any other depth
            // the 2-bit one.
            int[] colors = depth == 3 ? clut.colors8 : depth == 2 ? clut.colors4 : clut.colors2;
            // Top field on even lines, bottom field on odd lines.
            DvbState.paintPixelDataSubBlocks(object.topPixels, colors, depth, x, y, paint, canvas);
            DvbState.paintPixelDataSubBlocks(object.bottomPixels, colors, depth, x, y + 1, paint, canvas);
          }
        }

        // The fill colour indexes the table for the region's depth with the matching pixel code,
        // which must lie within that table. The rectangle spans the region's full size from its
        // origin.
        if (region.fillEnabled) {
          int depth = region.depth;
          int color;
          if (depth == 3) {
            color = clut.colors8[region.pixelCode8];
          } else if (depth == 2) {
            color = clut.colors4[region.pixelCode4];
          } else {
            color = clut.colors2[region.pixelCode2];
          }
          currentState.fillPaint.setColor(color);
          currentState.canvas.drawRect(
              /* left= */ baseHorizontalAddress,
              /* top= */ baseVerticalAddress,
              /* right= */ region.width + baseHorizontalAddress,
              /* bottom= */ region.height + baseVerticalAddress,
              currentState.fillPaint);
        }

        // A cue bitmap is cut only when the region is non-empty and fits inside the bitmap;
        // otherwise the cue carries a null bitmap but is still added.
        Bitmap cuesBitmap = null;
        if (region.width > 0
            && region.height > 0
            && baseHorizontalAddress + region.width <= currentState.bitmap.getWidth()
            && baseVerticalAddress + region.height <= currentState.bitmap.getHeight()) {
          cuesBitmap = Bitmap.createBitmap(currentState.bitmap, baseHorizontalAddress, baseVerticalAddress, region.width, region.height);
        }

        // Cue positions are fractions of the window size: a region at y 400 in a window of height
        // 575 gets about 0.70 vertically, and at x 100 with width 719 about 0.14 horizontally.
        cues.add(new Cue(cuesBitmap, (float) baseVerticalAddress / regionDRegion.height, (float) baseHorizontalAddress / regionDRegion.width, 0));

        // Clear the canvas for the next region.
        currentState.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The clear above runs inside the region clip, so only that area is wiped; restore then
        // removes the clip before the next region.
        currentState.canvas.restore();
      }
      // Callers receive a read-only list.
      subtitles = Collections.unmodifiableList(cues);
    }

    return new SubtitleSequence(subtitles, 2);
  }
}
