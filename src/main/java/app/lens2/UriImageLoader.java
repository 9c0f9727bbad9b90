package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.util.List;
import java.util.Objects;

public final class UriImageLoader implements CameraConfig {
    public final ImageView imageView;
    public final ValueProvider2<SimpleContract> bitmapFactoryProvider;
    public final ValueProvider2<e3.i_2> requestManagerProvider;
    public ImageOptions2 requestOptions;

    public UriImageLoader(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        ImageViewProvider managerProvider = new ImageViewProvider(imageView, 0);
        ImageViewProvider factoryProvider = new ImageViewProvider(imageView, 1);
        this.imageView = imageView;
        this.requestManagerProvider = managerProvider;
        this.bitmapFactoryProvider = factoryProvider;
        this.requestOptions = CameraConfig.DEFAULT_CONFIG;
    }

    @Override
    public void loadUri(Uri uri, FeaturePath2 options) {
        e3.h_2 bitmapRequest = this.requestManagerProvider.get().d();
        Intrinsics.checkNotNullExpressionValue(bitmapRequest, "requestManager.get().asBitmap()");
        Context context = this.imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        ImageOptions2 options2 = this.requestOptions;
        Intrinsics.checkNotNullExpressionValue(options2, "requestOptions");
        e3.h_2 newRequest = bitmapRequest;
        if (options2.pixelWidth != -1) {
            b4.a_2 withPlaceholder = newRequest.s(options2.pixelWidth);
            Intrinsics.checkNotNullExpressionValue(withPlaceholder, "newRequest.placeholder(options.placeholderImageId)");
            newRequest = (e3.h_2) withPlaceholder;
        } else if (options2.drawable != null) {
            b4.a_2 withPlaceholder = newRequest.t(options2.drawable);
            Intrinsics.checkNotNullExpressionValue(withPlaceholder, "newRequest.placeholder(options.placeholderImage)");
            newRequest = (e3.h_2) withPlaceholder;
        } else if (options2.clipped) {
            // progress spinner used as the placeholder
            g2.d_2 spinner = new g2.d_2(context);
            int[] colors = {options2.radius};
            g2.d_2.a_2 ring = spinner.u;
            ring.i = colors;
            ring.a(0);
            spinner.u.a(0);
            spinner.invalidateSelf();
            g2.d_2.a_2 strokeRing = spinner.u;
            strokeRing.h = 5.0F;
            strokeRing.b.setStrokeWidth(5.0F);
            spinner.invalidateSelf();
            spinner.u.q = 30.0F;
            spinner.invalidateSelf();
            b4.a_2 withSpinner = newRequest.t(spinner);
            Intrinsics.checkNotNullExpressionValue(withSpinner, "newRequest.placeholder(options.createAndStartLoadingSpinner(context))");
            newRequest = (e3.h_2) withSpinner;
        }
        if (options2.pixelHeight != -1) {
            b4.a_2 withError = newRequest.h(options2.pixelHeight);
            Intrinsics.checkNotNullExpressionValue(withError, "newRequest.error(options.errorImageId)");
            newRequest = (e3.h_2) withError;
        } else if (options2.errorDrawable != null) {
            b4.a_2 withError = newRequest.i(options2.errorDrawable);
            Intrinsics.checkNotNullExpressionValue(withError, "newRequest.error(options.errorImage)");
            newRequest = (e3.h_2) withError;
        }
        CallOptions options3 = this.requestOptions;
        Intrinsics.checkNotNullExpressionValue(options3, "requestOptions");
        SimpleContract bitmapFactory = this.bitmapFactoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(bitmapFactory, "bitmapFactoryProvider.get()");
        SimpleContract factory = bitmapFactory;
        if (options3.priority == Integer.MAX_VALUE && options3.weight == Integer.MAX_VALUE) {
            b4.a_2 withSize = newRequest.q(Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(withSize, "newRequest.override(Target.SIZE_ORIGINAL)");
            newRequest = (e3.h_2) withSize;
        } else if (options3.priority > 0 && options3.weight > 0) {
            b4.a_2 withSize = newRequest.r(options3.priority, options3.weight);
            Intrinsics.checkNotNullExpressionValue(withSize, "newRequest.override(options.widthHint, options.heightHint)");
            newRequest = (e3.h_2) withSize;
        }
        List<Transformer> entries = options3.entries;
        if (!(entries == null || entries.isEmpty())) {
            Intrinsics.checkNotNullParameter(entries, "transformations");
            Transformer transformer = entries.size() == 1 ? entries.get(0) : new CompositeTransformer(entries);
            b4.a_2 withTransform = newRequest.z(new TransformationAdapter(factory, transformer));
            Intrinsics.checkNotNullExpressionValue(withTransform, "newRequest.transform(\n            Glide4TransformationCompat.transform(bitmapFactory, imageTransformations)\n        )");
            newRequest = (e3.h_2) withTransform;
        }
        newRequest = newRequest.O(uri);
        ImageView imageView = this.imageView;
        Objects.requireNonNull(newRequest);
        f4.k_2.a();
        Objects.requireNonNull(imageView, "Argument must not be null");
        // options derived from the view's scale type
        b4.a_2 viewOptions;
        if (!b4.a_2.k(newRequest.u, 2048) && newRequest.H && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    viewOptions = ((b4.a_2) newRequest).c_5().m();
                    break;
                case CENTER_INSIDE:
                    viewOptions = ((b4.a_2) newRequest).c_5().n();
                    break;
                case FIT_END:
                case FIT_CENTER:
                case FIT_START:
                    viewOptions = ((b4.a_2) newRequest).c_5().o();
                    break;
                case FIT_XY:
                    viewOptions = ((b4.a_2) newRequest).c_5().n();
                    break;
                default:
                    viewOptions = newRequest;
                    break;
            }
        } else {
            viewOptions = newRequest;
        }
        e3.e_2 glideContext = newRequest.X;
        Class<?> clazz = newRequest.W;
        Objects.requireNonNull(glideContext.c);
        c4.f_2 target;
        if (Bitmap.class.equals(clazz)) {
            target = new c4.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException("Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new c4.e_2(imageView);
        }
        newRequest.N(target, null, viewOptions, f4.e_2.a);
    }

    @Override
    public void clear() {
        e3.i_2 requestManager = this.requestManagerProvider.get();
        ImageView imageView = this.imageView;
        Objects.requireNonNull(requestManager);
        requestManager.h(new e3.i_2.b_2(imageView));
    }

    @Override
    public ImageOptions2 getConfig() {
        ImageOptions2 imageOptions2 = this.requestOptions;
        Intrinsics.checkNotNullExpressionValue(imageOptions2, "requestOptions");
        return imageOptions2;
    }

    @Override
    public void setConfig(ImageOptions2 config) {
        this.requestOptions = config;
    }
}
