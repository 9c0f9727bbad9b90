/*
 * Turns a buffer of in-band metadata into a StreamMetadata that holds the raw bytes and, when
 * present, a stream title and URL. After each decoding attempt, the finally blocks reset the
 * decoder and rewind the buffer. This lets the next attempt and the later byte copy start from
 * position 0. Key-value pairs found by ICY_PATTERN are matched on the key without regard to case.
 */
package app.lens2;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decodes ICY stream metadata from a buffer, trying UTF-8 first and falling back to ISO-8859-1.
 */
public final class IcyMetadataDecoder implements ViewFactory {

  public static final Pattern ICY_PATTERN =
      Pattern.compile(
          "",
          Pattern.DOTALL);

  public final CharsetDecoder utf8Decoder;
  public final CharsetDecoder latin1Decoder;

  /** Creates a new ICY metadata decoder ready to decode in-band metadata stream. */
  public IcyMetadataDecoder() {
    utf8Decoder = Charset.forName("UTF-8").newDecoder();
    latin1Decoder = Charset.forName("ISO-8859-1").newDecoder();
  }

  @Override
  public com.belrorix.camerakit.internal.StreamMetadata create(CounterBuffer counterBuffer) {
    String metadata;
    String streamTitle = null;
    String streamUrl = null;

    ByteBuffer buffer = counterBuffer.buffer;
    Objects.requireNonNull(buffer);

    try {
      metadata = utf8Decoder.decode(buffer).toString();
    } catch (CharacterCodingException e) {
      utf8Decoder.reset();
      buffer.rewind();
      try {
        metadata = latin1Decoder.decode(buffer).toString();
      } catch (CharacterCodingException e2) {
        latin1Decoder.reset();
        buffer.rewind();
        metadata = null;
      } finally {
        latin1Decoder.reset();
        buffer.rewind();
      }
    } finally {
      utf8Decoder.reset();
      buffer.rewind();
    }

    // Copies from position 0 up to the limit, which relies on the rewinds above; the raw bytes are
    // kept even when no text could be decoded.
    byte[] sourceBytes = new byte[buffer.limit()];
    buffer.get(sourceBytes);

    if (metadata == null) {
      return new com.belrorix.camerakit.internal.StreamMetadata(new IcyMetadata(sourceBytes, null, null));
    }

    Matcher matcher = ICY_PATTERN.matcher(metadata);
    // Each search resumes where the last match ended, so pairs are read left to right, and a
    // repeated key keeps its last value.
    for (int index = 0; matcher.find(index); index = matcher.end()) {
      // Lower-casing the key, e.g. StreamTitle to streamtitle, lets the switch match any letter
      // case.
      String key = com.google.common.base.Ascii.toLowerCase(matcher.group(1));
      String value = matcher.group(2);
      switch (key) {
        case "streamtitle":
          streamTitle = value;
          break;
        case "streamurl":
          streamUrl = value;
          break;
        default:
          break;
      }
    }

    return new com.belrorix.camerakit.internal.StreamMetadata(new IcyMetadata(sourceBytes, streamTitle, streamUrl));
  }
}
