/*
 * Helpers over lens streams and Vorbis header bytes: a shared time formatter, streams of view
 * insets built from lens actions or commands, and a reader for a Vorbis comment header.
 * readVorbisComments can call verifyVorbisHeader first, and both advance the same ByteReader, so
 * the reader must sit at the header's first byte; each throws k0_2 on malformed input.
 */
package dispatch;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.k0_2;
import drawing.CollectionsCtaFactory;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;
import app.lens2.AbstractImagePair;
import app.lens2.SchedulerProvider2;
import app.lens2.BaseCommand;
import app.lens2.BufferBoundarySubscriber;
import app.lens2.Disposable;
import app.lens2.CastChecker;
import app.lens2.LensObserver2;
import app.lens2.Observable;
import lens.FormatterHolder;
import app.lens2.GuardedSubscriber;
import app.lens2.LensBaseAction;
import app.lens2.LensBaseState;
import app.lens2.LensTransforms;
import app.lens2.MultiKindOperator;
import app.lens2.MultiplexedCallback;
import app.lens2.PollableQueue;
import app.lens2.QueueBuffer;
import app.lens2.SwitchableFunction;
import app.lens2.TimeFormatter;
import app.lens2.ViewInsets;
import lens.VorbisComments;
import parsing.ByteReader;
import app.support.ObservableBindingKt;

/**
 * SharedUtils' helpers that need the lens state
 * streams, the time formatter and the Vorbis header reader, moved out with their lines.
 * assetFor (the asset family) went back to SharedUtils, wrapLazy (CallbackAdapter tag 24).
 */
public abstract class SharedUtilsCases {

  public static TimeFormatter defaultFormatter() {
    return FormatterHolder.INSTANCE;
  }

  public static boolean verifyVorbisHeader(int expectedType, ByteReader header, boolean minFieldTypeBit)
      throws k0_2 {
    // Seven bytes are the least that can pass: one type byte and six characters. When
    // minFieldTypeBit is true, every failure returns false instead of throwing k0_2.
    if (header.bytesLeft() < 7) {
      if (!minFieldTypeBit) {
        throw new k0_2("too short header: " + header.bytesLeft());
      }
      return false;
    }
    if (header.readUnsignedByte() != expectedType) {
      if (!minFieldTypeBit) {
        throw new k0_2("expected header type " + Integer.toHexString(expectedType));
      }
      return false;
    }
    // The || chain stops at the first mismatch, so a failed check leaves the reader just past that
    // byte, not past all six.
    if (header.readUnsignedByte() != 0x76
        || header.readUnsignedByte() != 0x6f
        || header.readUnsignedByte() != 0x72
        || header.readUnsignedByte() != 0x62
        || header.readUnsignedByte() != 0x69
        || header.readUnsignedByte() != 0x73) {
      if (!minFieldTypeBit) {
        throw new k0_2("expected characters 'vorbis'");
      }
      return false;
    }
    return true;
  }

  /**
   * Keeps only LensBaseAction items and maps each to insets. It starts with ViewInsets.EMPTY so a
   * subscriber has a value before any action arrives.
   */
  public static final Observable<ViewInsets> observeActionInsets(Observable<CastChecker> $this$observeActionInsets) {
    return $this$observeActionInsets.ofType(LensBaseAction.class).map(MultiKindOperator.TO_INSETS).startWith(ViewInsets.EMPTY);
  }

  public static final Observable<ViewInsets> observeCommandInsets(Observable<CastChecker> $this$observeCommandInsets) {
    return $this$observeCommandInsets.ofType(BaseCommand.class).map(SwitchableFunction.TO_INSETS).startWith(ViewInsets.EMPTY);
  }

  public static VorbisComments readVorbisComments(
      ByteReader header, boolean minLengthTo, boolean doin) throws k0_2 {
    // minLengthTo asks for the type-3 header check first, in throwing mode, so a bad header throws
    // rather than returning false.
    if (minLengthTo) {
      verifyVorbisHeader(3, header, false);
    }

    header.readString((int) header.readUnsignedInt());

    long d = header.readUnsignedInt();
    // Each comment needs at least its four-byte length, so the count cannot exceed bytesLeft / 4.
    // With 20 bytes left, a count of 6 throws and 5 passes.
    if (d > header.bytesLeft() / 4) {
      throw new k0_2("comment count exceeds header size: " + d);
    }
    String[] comments = new String[(int) d];
    for (int i = 0; i < d; i++) {
      comments[i] = header.readString((int) header.readUnsignedInt());
      comments[i].length();
    }
    // doin makes the low bit of one more byte required; if that bit is clear, it throws.
    if (doin && (header.readUnsignedByte() & 0x01) == 0) {
      throw new k0_2("framing bit expected to be set");
    }
    return new VorbisComments(comments);
  }
}
