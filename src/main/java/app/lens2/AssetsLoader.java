/*
 * Turns a DataStream into a list of lens items by handing it to a LoggingTransformer. The
 * constructor used sets variant and decides what that transformer wraps: 0 wraps an assets
 * repository, labelled "assets", with LensListMerger; 1 wraps a default config, labelled with the
 * providers, with a ReducerFunction over those providers.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AssetsLoader implements ContentTransformer<List<? extends LensItem>> {
    public final LoggingTransformer loader;
    public final int variant;

    public AssetsLoader(DataStream assetsRepo) {
        this.variant = 0;
        this.loader = new LoggingTransformer(assetsRepo, "assets", LensListMerger.INSTANCE);
    }

    public AssetsLoader(LensProviders providers, DataStream defaultConfig) {
        this.variant = 1;
        this.loader = new LoggingTransformer(defaultConfig, "with[" + providers + "]", (Mapper) new ReducerFunction(providers));
    }

    @Override
    public Subscribable apply(DataStream stream) {
        // Both branches do the same null check and load, so variant only records which constructor
        // built the object.
        switch(this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(stream, "");
                return this.loader.load(stream);
            }
            default: {
                Intrinsics.checkNotNullParameter(stream, "");
                return this.loader.load(stream);
            }
        }
    }
}
