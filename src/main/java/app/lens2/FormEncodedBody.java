/*
 * Request body of already-encoded form pairs written verbatim as name=value joined by ampersands,
 * typed as form URL-encoded. One encode routine serves both writing to a sink and measuring the
 * length, so size and written bytes come from the same code.
 */
package app.lens2;

import java.util.List;

public final class FormEncodedBody extends LensResource {
  public static final okhttp3.MediaType CONTENT_TYPE =
      okhttp3.MediaType.parse("application/x-www-form-urlencoded");

  public final List<String> encodedNames;
  public final List<String> encodedValues;

  public FormEncodedBody(List<String> encodedNames, List<String> encodedValues) {
    this.encodedNames = okhttp3.internal.Util.toImmutableList(encodedNames);
    this.encodedValues = okhttp3.internal.Util.toImmutableList(encodedValues);
  }

  @Override public okhttp3.MediaType getContent() {
    return CONTENT_TYPE;
  }

  @Override public long getSize() {
    return encode(null, true);
  }

  @Override public void bind(ProtoWriter2 cell) {
    encode(cell, false);
  }

  /** Either writes this body to {@code sink} or measures its content length. */
  public final long encode(ProtoWriter2 sink, boolean countBytes) {
    long byteCount = 0L;

    Buffer buffer;
    if (countBytes) {
      buffer = new Buffer();
    } else {
      buffer = sink.getBuffer();
    }

    for (int i = 0, size = encodedNames.size(); i < size; i++) {
      if (i > 0) buffer.writeByte('&');
      buffer.writeString(encodedNames.get(i));
      buffer.writeByte('=');
      buffer.writeString(encodedValues.get(i));
    }

    // When measuring, bytes go to a scratch buffer whose size is the result and are then skipped;
    // names [a, b] with values [1, 2] give a=1&b=2, so 7. Writing to a sink returns 0.
    if (countBytes) {
      byteCount = buffer.size;
      buffer.skip(byteCount);
    }

    return byteCount;
  }
}
