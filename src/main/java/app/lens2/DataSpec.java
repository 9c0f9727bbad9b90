/*
 * An immutable description of a data request: URI, numeric HTTP method, position, offset, length,
 * cache key, flags and request headers. The constructor validates the numbers and copies the
 * headers, and toString renders everything with the method's name.
 */
package app.lens2;

import android.net.Uri;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
  public final Uri uri;
  /**
   * methodName accepts 1, 2 and 3. Any other value makes methodName, and therefore toString, throw
   * AssertionError.
   */
  public final int httpMethod;
  public final long offset;
  public final long position;
  public final long length;
  public final int flags;
  public final String key;

  public final Map<String, String> httpRequestHeaders;

  /**
   * In the parameter order, position comes before offset and key before flags, which differs from
   * the field order above.
   */
  public DataSpec(Uri uri, int httpMethod, long position, long offset, long length, String key, int flags, Map<String, String> httpRequestHeaders) {
    Assertions.checkArgument(position >= 0);
    Assertions.checkArgument(offset >= 0);
    // length must be positive or exactly -1. Zero and other negative values fail the check.
    Assertions.checkArgument(length > 0 || length == -1);
    this.uri = uri;
    this.httpMethod = httpMethod;
    this.position = position;
    this.offset = offset;
    this.length = length;
    this.key = key;
    this.flags = flags;
    // The caller's map is copied into a new HashMap and then wrapped. Later changes to the
    // caller's map do not show here, and the wrapper cannot be modified. A null map throws
    // NullPointerException from the HashMap constructor.
    this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
  }

  public static String methodName(int httpMethod) {
    switch (httpMethod) {
      case 1:
        return "GET";
      case 2:
        return "POST";
      case 3:
        return "HEAD";
      default:
        throw new AssertionError(httpMethod);
    }
  }

  @Override
  public String toString() {
    // For example, GET on uri u with position 0, offset 0, length -1, key k and flags 0 renders as
    // DataSpec[GET u, null, 0, 0, -1, k, 0].
    StringBuilder sb = new StringBuilder();
    sb.append("DataSpec[");
    sb.append(methodName(httpMethod));
    sb.append(" ");
    sb.append(uri);
    sb.append(", ");
    sb.append(Arrays.toString((byte[]) null));
    sb.append(", ");
    sb.append(position);
    sb.append(", ");
    sb.append(offset);
    sb.append(", ");
    sb.append(length);
    sb.append(", ");
    sb.append(key);
    sb.append(", ");
    sb.append(flags);
    sb.append("]");
    return sb.toString();
  }
}
