package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.TextureView;

/**
 * Maps each preview TextureView of the session to the stream that connects the session's image
 * processor output to it. MultiplexedCallback's type 8, moved out with its lines.
 */
public final class SessionOutputFunction implements IoFunction {
    public final Object target;

    public SessionOutputFunction(LensSession3 lensSession3) {
        target = lensSession3;
    }

    @Override
    public Object apply2(Object obj) {
                    LensSession3 lensSession3 = (LensSession3) this.target;
                    TextureView textureView = (TextureView) obj;
                    Object cachePolicy = LensSession3.CACHE_POLICY;
                    Intrinsics.checkNotNullParameter(lensSession3, "$this_apply");
                    Intrinsics.checkNotNullParameter(textureView, "view");
                    return new SourceObservable2<>(new PreviewOutputSource(lensSession3, textureView));
    }
}
