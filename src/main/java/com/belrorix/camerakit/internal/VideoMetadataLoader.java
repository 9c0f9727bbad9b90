/*
 * Reads a video's orientation in degrees and whether it has audio, returning both as a Kotlin
 * Pair, with the kind chosen at construction picking how. Kind 0 reads the source file, and kind 1
 * returns the pair held by the preferred or fallback holder, depending on whether the file is
 * usable. Any other kind opens the content URI through the ContentResolver. The
 * VideoMetadataFetcher is taken from a value holder on the source each time it is used.
 */
package com.belrorix.camerakit.internal;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.snapchat.android.media.video.VideoMetadataFetcher;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;

import app.datepicker.VideoSource;
import app.lens2.CodecUtils;
import app.lens2.FileAccess;
import app.lens2.RenderableLambda;
import app.lens2.ValueHolder4;
import app.lens2.ValueSupplier4;

public final class VideoMetadataLoader extends RenderableLambda implements ValueSupplier4 {
  public final int kind;
  public final VideoSource source;

  public VideoMetadataLoader(VideoSource videoSource, int i) {
    super(0);
    this.kind = i;
    this.source = videoSource;
  }

  /**
   * Opens the file twice, once per query, so each fetcher call gets its own descriptor positioned
   * from the start.
   */
  private final kotlin.Pair<Integer, Boolean> readFromFile() {
    try {
      FileInputStream orientationStream = new FileInputStream((File) this.source.file);
      Integer orientation;
      try {
        orientation = ((VideoMetadataFetcher) ((ValueHolder4) this.source.metadataFetcher).getValue()).getOrientationDegrees(orientationStream.getFD());
      } catch (Throwable e) {
        // closeQuietly receives the pending throwable before the rethrow, so the first error is
        // the one the caller sees.
        CodecUtils.closeQuietly(orientationStream, e);
        throw e;
      }
      CodecUtils.closeQuietly(orientationStream, null);
      FileInputStream audioStream = new FileInputStream((File) this.source.file);
      Boolean hasAudio;
      try {
        hasAudio = ((VideoMetadataFetcher) ((ValueHolder4) this.source.metadataFetcher).getValue()).getHasAudio(audioStream.getFD());
      } catch (Throwable e) {
        CodecUtils.closeQuietly(audioStream, e);
        throw e;
      }
      CodecUtils.closeQuietly(audioStream, null);
      return new kotlin.Pair<>(orientation, hasAudio);
    } catch (Throwable thrown) {
      // Checked exceptions, such as the FileNotFoundException from opening the file, reach the
      // caller unwrapped instead of as a RuntimeException.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Queries both values through a single read-only descriptor obtained from the source's content
   * URI.
   */
  private final kotlin.Pair<Integer, Boolean> readFromDescriptor() {
    try {
      VideoSource videoSource = this.source;
      ParcelFileDescriptor openFileDescriptor = ((ContentResolver) videoSource.contentResolver).openFileDescriptor((Uri) videoSource.uri, "r");
      kotlin.Pair<Integer, Boolean> pair2 = null;
      if (openFileDescriptor != null) {
        videoSource = this.source;
        FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
        if (fileDescriptor != null) {
          try {
            pair2 = new kotlin.Pair<>(((VideoMetadataFetcher) ((ValueHolder4) videoSource.metadataFetcher).getValue()).getOrientationDegrees(fileDescriptor), ((VideoMetadataFetcher) ((ValueHolder4) videoSource.metadataFetcher).getValue()).getHasAudio(fileDescriptor));
          } catch (Throwable e) {
            CodecUtils.closeQuietly(openFileDescriptor, e);
            throw e;
          }
          CodecUtils.closeQuietly(openFileDescriptor, null);
        }
      }
      // When the resolver or the descriptor yields null, the result becomes (0, false), meaning no
      // rotation and no audio.
      if (pair2 == null) {
        pair2 = new kotlin.Pair<>(Integer.valueOf(0), Boolean.FALSE);
      }
      return pair2;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object getValue2() {
    // For kind 0, the inner switch goes to readFromFile; for kinds other than 0 and 1, the default
    // branch's inner switch goes to readFromDescriptor.
    switch (this.kind) {
      case 0:
        switch (this.kind) {
          case 0:
            return readFromFile();
          default:
            return readFromDescriptor();
        }
      case 1:
        // The holders are cast to Pair without a check, so they must hold a Pair of orientation
        // and audio flag.
        if (FileAccess.isUsable((File) this.source.file, (ValueHolder4) this.source.fileCondition)) {
          return (kotlin.Pair) ((ValueHolder4) this.source.preferredMetadata).getValue();
        }
        return (kotlin.Pair) ((ValueHolder4) this.source.fallbackMetadata).getValue();
      default:
        switch (this.kind) {
          case 0:
            return readFromFile();
          default:
            return readFromDescriptor();
        }
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
