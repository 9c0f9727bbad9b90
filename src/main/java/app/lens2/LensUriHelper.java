/*
 * Stateless singleton that resolves a lens's iconUri. resolveFirst returns it raw. resolveSecond
 * wraps it as an Icon keyed by the lens id for a BaseSource, or as a UriIcon for a ContentUri.
 * resolveWith returns a copy of the lens built with the given uri.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensUriHelper implements Resolver2 {
   public static final LensUriHelper INSTANCE = new LensUriHelper();

   @Override
   public AbstractConfig3 resolveFirst(Lens2 lens) {
      Intrinsics.checkNotNullParameter(lens, "lens");
      return lens.iconUri;
   }

   @Override
   public Transformer6 resolveSecond(Lens2 lens) {
      Intrinsics.checkNotNullParameter(lens, "lens");
      AbstractConfig3 iconUri = lens.iconUri;
      // A uri that is neither BaseSource nor ContentUri yields null, so callers of resolveSecond
      // must handle a missing icon.
      if (iconUri instanceof BaseSource) {
         return new Icon(lens.id, (BaseSource)iconUri);
      } else {
         return iconUri instanceof ContentUri ? new UriIcon((ContentUri)iconUri) : null;
      }
   }

   @Override
   public Lens2 resolveWith(Lens2 lens, AbstractConfig3 uri) {
      Intrinsics.checkNotNullParameter(lens, "lens");
      Intrinsics.checkNotNullParameter(uri, "uri");
      return Lens2.copy(lens, null, null, null, null, uri, null, null, null, null, null, null, null, null, false, null, null, null, 0, null, null, false, false, null, 67108847);
   }

   @Override
   public String toString() {
      return "IconLensUriHelper";
   }
}
