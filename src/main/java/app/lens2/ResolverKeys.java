// Missing from the first commit; needed by DefaultLensesComponent, whose resource resolver getter
// reads FLOAT_KEY (only to load this class) before it builds the lazy resolver.
package app.lens2;

import app.lens3.KeyConstants;

public final class ResolverKeys {

    /** The key of the share of the lens content cache given to lens content (a Float). */
    public static final TypedKey<Float> FLOAT_KEY = new KeyConstants.NamedKey<>("lens_content_cache_ratio");

    private ResolverKeys() {
    }
}
