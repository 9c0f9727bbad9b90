/*
 * Holds prebuilt header entries shared across requests: https and http schemes, POST and GET
 * methods, the gRPC content type under GrpcUtil's content-type key name, and a trailers value. The
 * class is abstract and has only static constants.
 */
package app.lens2;

public abstract class GrpcHeaders {

  public static final HeaderEntry SCHEME_HTTPS =
      new HeaderEntry(HeaderEntry.TARGET_SCHEME, HeaderEntry.utf8("https"));
  public static final HeaderEntry SCHEME_HTTP =
      new HeaderEntry(HeaderEntry.TARGET_SCHEME, HeaderEntry.utf8("http"));
  public static final HeaderEntry METHOD_POST =
      new HeaderEntry(HeaderEntry.TARGET_METHOD, HeaderEntry.utf8("POST"));
  public static final HeaderEntry METHOD_GET =
      new HeaderEntry(HeaderEntry.TARGET_METHOD, HeaderEntry.utf8("GET"));

  public static final HeaderEntry CONTENT_TYPE_GRPC =
      new HeaderEntry(io.grpc.internal.GrpcUtil.CONTENT_TYPE_KEY.name(), "application/grpc");

  public static final HeaderEntry TE_TRAILERS =
      new HeaderEntry("", "trailers");
}
