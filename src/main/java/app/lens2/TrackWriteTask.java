package app.lens2;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;

import com.belrorix.camerakit.internal.MediaType2;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Handles one encoder signal for a track writer: a sample goes to the muxer, a format change adds
 * the track once, an input change counts as the track's end; every signal is then passed on.
 */
public final class TrackWriteTask extends RenderableLambda implements ValueSupplier4 {
   public final Object first;
   public final Object second;

   public TrackWriteTask(AbstractHolder signal, TrackWriter writer) {
      super(0);
      this.first = signal;
      this.second = writer;
   }

   @Override
   public Object getValue2() {
         {
            MediaType2 video = MediaType2.VIDEO;
            AbstractHolder signal = (AbstractHolder)this.first;
            TrackWriter writer;
            if (signal instanceof ElementSignal) {
               EncodedOutput output = (EncodedOutput)((ElementSignal)signal).element;
               CodecEncoder codec = output.codec;
               int index = output.codecIndex;
               MediaCodec.BufferInfo info = output.info;
               ByteBuffer buffer = codec.getOutputBuffer(index);
               // A null output buffer ends this branch without releasing the index, counting the
               // signal or forwarding it.
               if (buffer != null) {
                  long startTime = SystemClock.elapsedRealtime();
                  // Zero-size buffers are never written to the muxer, but they are still released
                  // and counted below.
                  if (info.size != 0) {
                     LensEventHandler handler = TrackWriter.requireMuxer((TrackWriter)this.second);
                     MuxerData data = new MuxerData(((TrackWriter)this.second).mediaType, buffer, output.info);
                     ((MediaMuxerWriter)handler).writeSample(data);
                  }

                  TrackWriter current = (TrackWriter)this.second;
                  // Write time is recorded only when measureWrites is on, measured from just
                  // before the size check.
                  if (current.measureWrites) {
                     ((LongArrayList)current.writeDurations.getValue()).add(SystemClock.elapsedRealtime() - startTime);
                  }

                  // The buffer goes back to the codec only after the muxer has written it.
                  // Releasing it earlier would hand the memory back while it is still being read.
                  codec.releaseOutputBuffer(index, false);
                  writer = (TrackWriter)this.second;
                  ++writer.processedCount;
                  writer.signals.onNext((AbstractHolder)this.first);
               }
            } else if (signal instanceof FormatChangeSignal) {
               TrackWriter current = (TrackWriter)this.second;
               // If the track for this writer's media type is already ready, the signal is only
               // counted and forwarded, and the format is not added a second time.
               if (current.mediaType != video || ((MediaMuxerWriter)(LensEventHandler)current.muxerRef.get()).isVideoTrackReady()) {
                  TrackWriter next = (TrackWriter)this.second;
                  if (next.mediaType != MediaType2.AUDIO || ((MediaMuxerWriter)(LensEventHandler)next.muxerRef.get()).isAudioTrackReady()) {
                     writer = (TrackWriter)this.second;
                     ++writer.processedCount;
                     writer.signals.onNext((AbstractHolder)this.first);
                     return UnitValue.INSTANCE;
                  }
               }

               LensEventHandler handler = TrackWriter.requireMuxer((TrackWriter)this.second);
               MediaFormat format = ((FormatChangeSignal)(AbstractHolder)this.first).format;
               ((MediaMuxerWriter)handler).addTrack(format);
               TrackWriter target = (TrackWriter)this.second;
               // Only the flag for this writer's own media type is set.
               if (target.mediaType == video) {
                  target.videoFormatAdded = true;
               } else {
                  target.audioFormatAdded = true;
               }

               writer = (TrackWriter)this.second;
               ++writer.processedCount;
               writer.signals.onNext((AbstractHolder)this.first);
            } else {
               if (signal instanceof InputSourceChangedSignal) {
                  LensEventHandler handler = TrackWriter.requireMuxer((TrackWriter)this.second);
                  MediaType2 mediaType = ((TrackWriter)this.second).mediaType;
                  MediaMuxerWriter muxer = (MediaMuxerWriter)handler;
                  // A track that is absent counts as ended together with the other one.
                  synchronized(muxer) {
                     Objects.requireNonNull(muxer.config);
                     if (mediaType == video) {
                        ++muxer.videoEndCount;
                        if (!muxer.hasAudio) {
                           ++muxer.audioEndCount;
                        }
                     } else {
                        ++muxer.audioEndCount;
                        if (!muxer.hasVideo) {
                           ++muxer.videoEndCount;
                        }
                     }
                  }
               }

               // Every branch that reaches here counts the signal and forwards it, including
               // signal types not handled above.
               writer = (TrackWriter)this.second;
               ++writer.processedCount;
               writer.signals.onNext((AbstractHolder)this.first);
            }

            return UnitValue.INSTANCE;
         }
   }
}
