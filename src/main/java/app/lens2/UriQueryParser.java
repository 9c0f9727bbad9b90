/*
 * Singleton callback that turns an AbstractConfig3 into a Uri, reads its uri query parameter and
 * parses it with AbstractConfig3.DEFAULT_ENTRY.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import dispatch.SharedUtils;

public final class UriQueryParser extends RenderableLambda implements ExtensionCallback {
    public static final UriQueryParser INSTANCE = new UriQueryParser();

    public UriQueryParser() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // An argument that is not an AbstractConfig3 throws ClassCastException here.
        AbstractConfig3 abstractConfig = (AbstractConfig3) it;
        Intrinsics.checkNotNullParameter(abstractConfig, "");
        return AbstractConfig3.DEFAULT_ENTRY.parse(SharedUtils.toUri(abstractConfig).getQueryParameter("uri"));
    }
}
