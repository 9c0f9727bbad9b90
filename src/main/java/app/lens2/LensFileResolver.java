/*
 * Maps a lens to a cache file under the directory from cacheDirProvider. The file is named by a
 * Murmur3 hash of the label of the lens's content URI. The hash covers the label's bytes in the
 * platform default charset. When that charset is UTF-8, the bytes are produced and mixed on the
 * fly instead of being built into an array.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.z5_2;

import java.io.File;
import java.nio.charset.Charset;

public final class LensFileResolver implements CacheResolver {

  public final ValueProvider<File> cacheDirProvider;

  public LensFileResolver(ValueProvider<File> cacheDirProvider) {
    this.cacheDirProvider = cacheDirProvider;
  }

  public File resolveCacheFile(Lens2 lens) {
    Intrinsics.checkNotNullParameter(lens, "lens");
    if (z5_2.b && z5_2.a()) {
      throw new IllegalStateException("");
    }
    AbstractConfig3 content = lens.getUri();
    // Only Labeled2 content has a label to hash, so any other content fails with a
    // RuntimeException.
    if (!(content instanceof Labeled2)) {
      throw new RuntimeException("Lens with empty content Uri is not supported");
    }
    BytesHasher hasher = Murmur3Function.HASHER;
    String label = ((Labeled2) content).getLabel();
    Charset charset = Charset.defaultCharset();
    BytesHasher hashFunction = (Murmur3Function) hasher;
    Digest hash;
    // For UTF-8 the label is hashed while encoding it; other charsets hash the encoded bytes
    if (java.nio.charset.StandardCharsets.UTF_8.equals(charset)) {
      int length = label.length();
      int shift = 0;
      int index = 0;
      int h1 = 0;
      int byteCount = 0;
      // Four ASCII characters at a time
      while (true) {
        int next = index + 4;
        if (next > length) {
          break;
        }
        char c0 = label.charAt(index);
        char c1 = label.charAt(index + 1);
        char c2 = label.charAt(index + 2);
        char c3 = label.charAt(index + 3);
        // Any non-ASCII char in the group ends this fast path, and the loop below resumes at
        // index.
        if (c0 >= '\u0080' || c1 >= '\u0080' || c2 >= '\u0080' || c3 >= '\u0080') {
          break;
        }
        // ASCII chars are single UTF-8 bytes packed little-endian; for example, "abcd" gives
        // 0x64636261.
        h1 = Murmur3Utils.mixH1(h1, Murmur3Utils.mixK1(c1 << 8 | c0 | c2 << 16 | c3 << 24));
        byteCount += 4;
        index = next;
      }
      long buffer = 0L;
      hashing: {
        for (; index < length; index++) {
          char ch = label.charAt(index);
          if (ch < '\u0080') {
            buffer |= (long) ch << shift;
            shift += 8;
            byteCount++;
          } else if (ch < '\u0800') {
            // Two-byte UTF-8 with the lead byte in the low position; for example, U+00E9 gives
            // lead 0xC3 and trail 0xA9.
            buffer |= (long) ((ch & 0x3f | 0x80) << 8 | (ch >>> 6 | 0x3c0) & 0xff) << shift;
            shift += 16;
            byteCount += 2;
          } else if (ch >= '\ud800' && ch <= '\udfff') {
            int codePoint = Character.codePointAt(label, index);
            // codePointAt returns the char itself only when it is not part of a valid pair; in
            // that case the whole label is rehashed from getBytes.
            if (codePoint == ch) {
              // Unpaired surrogate: fall back to the charset's own encoding
              hash = hashFunction.encode(label.toString().getBytes(charset));
              break hashing;
            }
            // Skips the low surrogate that codePointAt already consumed.
            index++;
            buffer |= Murmur3Utils.fourByteUtf8(codePoint) << shift;
            byteCount += 4;
          } else {
            buffer |= Murmur3Utils.threeByteUtf8(ch) << shift;
            shift += 24;
            byteCount += 3;
          }
          // Once 32 bits are buffered, the low word is mixed into h1 and the rest is kept for the
          // next round.
          if (shift >= 32) {
            h1 = Murmur3Utils.mixH1(h1, Murmur3Utils.mixK1((int) buffer));
            buffer >>>= 32;
            shift -= 32;
          }
        }
        // Leftover buffered bytes are mixed in, and byteCount, the UTF-8 length, finishes the
        // hash.
        hash = Murmur3Utils.finish(Murmur3Utils.mixK1((int) buffer) ^ h1, byteCount);
      }
    } else {
      hash = hashFunction.encode(label.toString().getBytes(charset));
    }
    return new File(cacheDirProvider.get(), hash.toString());
  }
}
