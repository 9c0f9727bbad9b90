/*
 * Stateless singleton resolver that picks a content source for a lens from the runtime types of
 * its uri and descriptor. It also reads the uri back and builds a lens copy with a new uri.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ContentLensUriHelper implements Resolver2 {
    public static final ContentLensUriHelper INSTANCE = new ContentLensUriHelper();

    @Override
    public Transformer6 resolveSecond(Lens2 lens) {
        Intrinsics.checkNotNullParameter(lens, "lens");
        AbstractConfig3 uri = lens.getUri();
        LabeledValue descriptor = lens.descriptor;
        Transformer6 transformer6 = null;
        // The checks run in order. A ContentUri wins even when the descriptor is a FallbackPair,
        // and a FallbackPair beats a BaseSource uri. Anything else returns null.
        if (uri instanceof ContentUri) {
            return new UriIcon((ContentUri) uri);
        }
        if (descriptor instanceof FallbackPair) {
            return new FallbackContent(lens.id, lens.resources, (FallbackPair) descriptor, (LensSummary) lens.group);
        }
        // A remote (http or https) uri is a BaseSource; the first commit's name for it was read as
        // FilterSource, an unrelated interface.
        if (uri instanceof BaseSource) {
            // Both lookups use the same key, since descriptor was read from lens.descriptor, so
            // validation and checksum come from one Resource entry; a missing entry passes null
            // for both.
            Resource resource = lens.resources.get(descriptor);
            Resource resource2 = lens.resources.get(lens.descriptor);
            transformer6 = new FilterTransformer(lens.id, (BaseSource) uri, descriptor,
                    resource == null ? null : resource.validation,
                    resource2 == null ? null : resource2.checksum, (LensSummary) lens.group);
        }
        return transformer6;
    }

    @Override
    public AbstractConfig3 resolveFirst(Lens2 lens) {
        Intrinsics.checkNotNullParameter(lens, "lens");
        return lens.getUri();
    }

    @Override
    public Lens2 resolveWith(Lens2 lens, AbstractConfig3 uri) {
        Intrinsics.checkNotNullParameter(lens, "lens");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Builds the result through Lens2.copyWith with the given uri and fixed remaining
        // arguments.
        return Lens2.copyWith(lens, uri, null, 2, null);
    }

    @Override
    public String toString() {
        return "ContentLensUriHelper";
    }
}
