/*
 * A media source whose getName returns a fixed selection clause, built once from literal text
 * joined to MediaSelection.CONDITION. The constructor queries through the context's content
 * resolver with a CameraRollAllQuery built from the given loader and sorter.
 */
package app.lens2;

import android.content.Context;

import app.support.DnMessages;
import backpress.TextConcat;

public final class MediaQueryLoader extends MediaSource2<MediaItem> {
  public static final String MEDIA_SELECTION = TextConcat.concat(
      DnMessages.newBuilder(
          "\n            (media_type =\n            1\n            OR media_type =\n            3)\n            AND "),
      MediaSelection.CONDITION,
      "\n            ");

  public MediaQueryLoader(Context context, SegmentLoader loadSegmentFunction, MediaSorter sorter) {
    super(context.getContentResolver(), new CameraRollAllQuery(context, loadSegmentFunction, sorter, null, 8));
  }

  @Override
  public String getName() {
    return MEDIA_SELECTION;
  }
}
