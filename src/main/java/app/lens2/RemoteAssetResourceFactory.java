/*
 * Maps resource payloads to loadable resources by round-tripping them through a URI built under a
 * base URI. Kind 0 encodes a plain remote lens asset as
 * base/lens_remote_asset/plain/label/checksum. Kind 1 encodes lens content as
 * base/lens_content/uri/checksum/lens-id, and both kinds also accept a direct URI payload. Each
 * then splits and URL-decodes the path and returns a ResolvableUri holding a file descriptor and
 * checksum when the segments are valid, otherwise MissingResource. Kind 2 ignores its argument and
 * returns the stored provider.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.core2.ImageSourceFactory;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;

public final class RemoteAssetResourceFactory
    implements ExtensionCallback {

    /**
     * Kinds 0 and 1 need a URI source. Any other kind returns the source cast to ResourceProvider,
     * so the URI constructor only works with 0 or 1.
     */
    public final int kind;
    public final Object source;

    public RemoteAssetResourceFactory(URI source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public RemoteAssetResourceFactory(ResourceProvider source) {
        super();
        this.kind = 2;
        this.source = source;
    }

  @Override
  public Object invoke(Object arg) {
    try {
      switch (kind) {
          case 0: {
              Transformer6 event = (Transformer6) arg;
              Intrinsics.checkNotNullParameter(event, "payload");
              URI uri;
              if (event instanceof RemoteAssetPayload) {
                  RemoteAssetPayload assetPayload = (RemoteAssetPayload) event;
                  LensAsset asset = assetPayload.asset;
                  // Only URL-type assets are encoded; any other asset gets no URI and ends as
                  // MissingResource.
                  if (asset.kind == com.belrorix.camerakit.internal.AssetType.URL) {
                      AssetPackage resource = asset.entries.get(EmptyStringPlaceholder.INSTANCE);
                      AbstractConfig3 uri2 = resource == null ? null : resource.uri;
                      // A missing entry or URI falls back to EmptyConfig so the type check below
                      // runs on a non-null value.
                      if (uri2 == null) {
                          uri2 = EmptyConfig.INSTANCE;
                      }

                      if (resource != null && uri2 instanceof Labeled2) {
                          String label = ((Labeled2) uri2).getLabel();
                          String checksum = resource.checksum;
                          // Example: with base B, label a/b and no checksum, the result is
                          // B/lens_remote_asset/plain/a%2Fb/_. Encoding keeps a slash in the label
                          // from adding a path segment, and _ marks a missing checksum.
                          uri = URI.create(((URI) this.source).toASCIIString() + "/lens_remote_asset/plain/" + URLEncoder.encode(label, TextCharsets.DEFAULT.name()) + '/' + (checksum == null ? "_" : checksum));
                      } else {
                          Objects.toString(assetPayload.asset);
                          Intrinsics.checkNotNullParameter("LensPlainRemoteAssetHttpResourceFactory", "tag");
                          uri = null;
                      }
                  } else {
                      uri = null;
                  }
              } else if (event instanceof DirectUriPayload) {
                  // A direct URI is parsed as is, so it resolves only if it already follows the
                  // same path layout.
                  uri = URI.create(((DirectUriPayload) event).link.toUriString());
              } else {
                  uri = null;
              }

              if (uri != null) {
                  // The raw path keeps percent-escapes, so splitting on '/' breaks only at real
                  // separators and each segment is decoded afterwards.
                  String rawPath = uri.getRawPath();
                  Intrinsics.checkNotNullExpressionValue(rawPath, "resolvedUri.rawPath");
                  Iterable pathSegments = StringHelpers.split(StringHelpers.removePrefix(rawPath, "/"), new char[]{'/'}, false, 0, 6, null);
                  ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(pathSegments, 10));
                  for (String segment : (Iterable<String>) pathSegments) {
                      list.add(URLDecoder.decode(segment, TextCharsets.DEFAULT.name()));
                  }

                  // Segments are read from the start of the path, so the base URI's own path must
                  // add none for the prefix check to match. Fewer than four segments fails, and
                  // segments after the fourth are ignored.
                  if (list.size() >= 4) {
                      String lensPrefix = (String) list.get(0);
                      String tag = (String) list.get(1);
                      // The third segment is the decoded label from the encoding step, and it is
                      // parsed as a source URI below.
                      String url = (String) list.get(2);
                      String checksum = (String) list.get(3);
                      ImageSourceFactory factory = AbstractConfig3.DEFAULT_ENTRY;
                      AbstractConfig3 resourceSource = factory.parseUri(url);
                      // parseUri may return null, so EmptyConfig stands in and fails the
                      // FileConfig check.
                      if (resourceSource == null) {
                          resourceSource = EmptyConfig.INSTANCE;
                      }

                      if (Intrinsics.areEqual(lensPrefix, "lens_remote_asset") && Intrinsics.areEqual(tag, "plain")) {
                          Intrinsics.checkNotNullExpressionValue(url, "url");
                          // Resolves only when the label is not blank, it parses to a file source
                          // and a real checksum was given instead of _.
                          if (!StringHelpers.isBlank(StringHelpers.trim(url).toString()) && resourceSource instanceof FileConfig && !Intrinsics.areEqual(checksum, "_")) {
                              FileConfig file = (FileConfig) resourceSource;
                              Intrinsics.checkNotNullExpressionValue(checksum, "checksum");
                              // The label also serves as the lens id, unlike kind 1, which takes
                              // the id from the fourth segment.
                              LensId id = new LensId(url);
                              Descriptor descriptor = new Descriptor(file, checksum, id);
                              SingleValueSource valueSource = new SingleValueSource<>(descriptor);
                              // The resolved URI is built from the whole encoded URI, not from the
                              // label alone.
                              AbstractConfig3 resolved = factory.requireUri(uri.toASCIIString());
                              return new ResolvableUri(resolved, valueSource, checksum);
                          }

                          uri.toString();
                          Intrinsics.checkNotNullParameter("LensPlainRemoteAssetHttpResourceFactory", "tag");
                      }
                  }
              }
              // Every failed check ends here instead of throwing.
              return MissingResource.INSTANCE;
          }
          case 1: {
              Transformer6 event = (Transformer6) arg;
              Intrinsics.checkNotNullParameter(event, "payload");
              URI uri;
              if (event instanceof LensContentPayload) {
                  LensContentPayload content = (LensContentPayload) event;
                  String base = ((URI) this.source).toASCIIString();
                  // The content URI is encoded so its own slashes stay within one segment.
                  String v1 = URLEncoder.encode(content.contentUri.value(), TextCharsets.DEFAULT.name());
                  Checksum checksum = content.checksum;
                  String checksumValue;
                  // A missing checksum object or value is written as _, which later stops
                  // resolution.
                  if (checksum == null || (checksumValue = checksum.value) == null) {
                      checksumValue = "_";
                  }
                  // Example: content URI u, checksum c and lens id 7 give
                  // B/lens_content/encoded-u/c/7.
                  uri = URI.create(base + "/lens_content/" + v1 + '/' + checksumValue + '/' + content.lens.id);
              } else if (event instanceof DirectUriPayload) {
                  uri = URI.create(((DirectUriPayload) event).link.toUriString());
              } else {
                  uri = null;
              }

              if (uri != null) {
                  String rawPath = uri.getRawPath();
                  Intrinsics.checkNotNullExpressionValue(rawPath, "resolvedUri.rawPath");
                  Iterable pathSegments = StringHelpers.split(StringHelpers.removePrefix(rawPath, "/"), new char[]{'/'}, false, 0, 6, null);
                  ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(pathSegments, 10));
                  for (String segment : (Iterable<String>) pathSegments) {
                      list.add(URLDecoder.decode(segment, TextCharsets.DEFAULT.name()));
                  }

                  if (list.size() >= 4) {
                      String lensPrefix = (String) list.get(0);
                      String resultPath = (String) list.get(1);
                      String checksum = (String) list.get(2);
                      String name = (String) list.get(3);
                      // Only the first segment is checked here; unlike kind 0 there is no tag
                      // segment.
                      if (Intrinsics.areEqual(lensPrefix, "lens_content")) {
                          ImageSourceFactory factory = AbstractConfig3.DEFAULT_ENTRY;
                          Intrinsics.checkNotNullExpressionValue(resultPath, "url");
                          // The trimmed content URI goes through requireUri, with no null fallback
                          // as in kind 0.
                          AbstractConfig3 resourceSource = factory.requireUri(StringHelpers.trim(resultPath).toString());
                          Intrinsics.checkNotNullExpressionValue(checksum, "checksum");
                          // Resolution needs a non-blank checksum other than _ and a file source.
                          if (!StringHelpers.isBlank(StringHelpers.trim(checksum).toString()) && !Intrinsics.areEqual(checksum, "_") && resourceSource instanceof FileConfig) {
                              AbstractConfig3 resolved = factory.requireUri(uri.toASCIIString());
                              FileConfig file = (FileConfig) resourceSource;
                              Intrinsics.checkNotNullExpressionValue(name, "lensId");
                              // The fourth segment becomes the lens id.
                              LensId id = new LensId(name);
                              Descriptor descriptor = new Descriptor(file, checksum, id);
                              SingleValueSource valueSource = new SingleValueSource<>(descriptor);
                              return new ResolvableUri(resolved, valueSource, checksum);
                          }

                          uri.toString();
                          Intrinsics.checkNotNullParameter("LensContentHttpResourceFactory", "tag");
                      }
                  } else {
                      uri.toString();
                      Intrinsics.checkNotNullParameter("LensContentHttpResourceFactory", "tag");
                  }
              }

              return MissingResource.INSTANCE;
          }
          default:
              return (ResourceProvider) this.source;
      }
    } catch (Throwable thrown) {
      // Any throwable, including the checked encoding exception, leaves unchanged, so callers see
      // the original type.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions (such as those of URLEncoder and URLDecoder) without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable escape a method that declares none, so this
    // call never returns normally.
    throw (T) thrown;
  }
}
