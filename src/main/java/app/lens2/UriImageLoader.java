/*
 * Loads an image from a Uri into one ImageView through Glide as a bitmap, shaping the request from
 * the current ImageOptions2. loadUri reads requestOptions to choose a placeholder, an error image,
 * a size override and transformations, applies the view's scale type as a default transform, and
 * starts the load into a bitmap target. clear cancels through the same request manager. The
 * request manager and bitmap factory come from providers queried on each call, and setConfig
 * replaces the options used by later loads.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import java.util.List;
import java.util.Objects;

public final class UriImageLoader implements CameraConfig {
    public final ImageView imageView;
    public final ValueProvider2<SimpleContract> bitmapFactoryProvider;
    public final ValueProvider2<RequestManager> requestManagerProvider;
    public ImageOptions2 requestOptions;

    public UriImageLoader(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        ImageViewProvider managerProvider = new ImageViewProvider(imageView, 0);
        // Both providers wrap the same view and differ only in their second argument; the one
        // built with 0 supplies the request manager, and the one built with 1 supplies the bitmap
        // factory.
        ImageViewProvider factoryProvider = new ImageViewProvider(imageView, 1);
        this.imageView = imageView;
        this.requestManagerProvider = managerProvider;
        this.bitmapFactoryProvider = factoryProvider;
        // Every new loader starts from the shared DEFAULT_CONFIG until setConfig replaces it.
        this.requestOptions = CameraConfig.DEFAULT_CONFIG;
    }

    @Override
    public void loadUri(Uri uri, FeaturePath2 options) {
        RequestBuilder<Bitmap> bitmapRequest = this.requestManagerProvider.get().asBitmap();
        Intrinsics.checkNotNullExpressionValue(bitmapRequest, "requestManager.get().asBitmap()");
        Context context = this.imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        ImageOptions2 options2 = this.requestOptions;
        Intrinsics.checkNotNullExpressionValue(options2, "requestOptions");
        RequestBuilder<Bitmap> newRequest = bitmapRequest;
        // The placeholder is chosen by precedence: pixelWidth used as a resource id if it is not
        // -1, otherwise the drawable, otherwise a spinner when clipped is set. If none applies, no
        // placeholder is added.
        if (options2.pixelWidth != -1) {
            BaseRequestOptions withPlaceholder = newRequest.placeholder(options2.pixelWidth);
            Intrinsics.checkNotNullExpressionValue(withPlaceholder, "newRequest.placeholder(options.placeholderImageId)");
            newRequest = (RequestBuilder<Bitmap>) withPlaceholder;
        } else if (options2.drawable != null) {
            BaseRequestOptions withPlaceholder = newRequest.placeholder(options2.drawable);
            Intrinsics.checkNotNullExpressionValue(withPlaceholder, "newRequest.placeholder(options.placeholderImage)");
            newRequest = (RequestBuilder<Bitmap>) withPlaceholder;
        } else if (options2.clipped) {
            // progress spinner used as the placeholder
            CircularProgressDrawable spinner = new CircularProgressDrawable(context);
            // The spinner takes its single colour from radius, with a fixed 5-pixel stroke and a
            // 30-pixel center radius.
            int[] colors = {options2.radius};
            spinner.setColorSchemeColors(colors);
            spinner.setStrokeWidth(5.0F);
            spinner.setCenterRadius(30.0F);
            BaseRequestOptions withSpinner = newRequest.placeholder(spinner);
            Intrinsics.checkNotNullExpressionValue(withSpinner, "newRequest.placeholder(options.createAndStartLoadingSpinner(context))");
            newRequest = (RequestBuilder<Bitmap>) withSpinner;
        }
        // The error image follows the same pattern: pixelHeight as a resource id unless it is -1,
        // otherwise errorDrawable, otherwise nothing.
        if (options2.pixelHeight != -1) {
            BaseRequestOptions withError = newRequest.error(options2.pixelHeight);
            Intrinsics.checkNotNullExpressionValue(withError, "newRequest.error(options.errorImageId)");
            newRequest = (RequestBuilder<Bitmap>) withError;
        } else if (options2.errorDrawable != null) {
            BaseRequestOptions withError = newRequest.error(options2.errorDrawable);
            Intrinsics.checkNotNullExpressionValue(withError, "newRequest.error(options.errorImage)");
            newRequest = (RequestBuilder<Bitmap>) withError;
        }
        // requestOptions is read again through its CallOptions supertype to reach the size hints
        // and transformation list.
        CallOptions options3 = this.requestOptions;
        Intrinsics.checkNotNullExpressionValue(options3, "requestOptions");
        SimpleContract bitmapFactory = this.bitmapFactoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(bitmapFactory, "bitmapFactoryProvider.get()");
        SimpleContract factory = bitmapFactory;
        // When both values are Integer.MAX_VALUE the request asks for the original size, because
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL. When both are positive they become the exact
        // width and height; any other pair, such as 200 and 0, adds no override.
        if (options3.priority == Integer.MAX_VALUE && options3.weight == Integer.MAX_VALUE) {
            BaseRequestOptions withSize = newRequest.override(Integer.MIN_VALUE);
            Intrinsics.checkNotNullExpressionValue(withSize, "newRequest.override(Target.SIZE_ORIGINAL)");
            newRequest = (RequestBuilder<Bitmap>) withSize;
        } else if (options3.priority > 0 && options3.weight > 0) {
            BaseRequestOptions withSize = newRequest.override(options3.priority, options3.weight);
            Intrinsics.checkNotNullExpressionValue(withSize, "newRequest.override(options.widthHint, options.heightHint)");
            newRequest = (RequestBuilder<Bitmap>) withSize;
        }
        List<Transformer> entries = options3.entries;
        if (!(entries == null || entries.isEmpty())) {
            Intrinsics.checkNotNullParameter(entries, "transformations");
            // A single transformer is used as it is, while two or more are wrapped in a
            // CompositeTransformer; a null or empty list adds no transform.
            Transformer transformer = entries.size() == 1 ? entries.get(0) : new CompositeTransformer(entries);
            BaseRequestOptions withTransform = newRequest.transform(new BitmapTransformation(factory, transformer));
            Intrinsics.checkNotNullExpressionValue(withTransform, "newRequest.transform(\n            Glide4TransformationCompat.transform(bitmapFactory, imageTransformations)\n        )");
            newRequest = (RequestBuilder<Bitmap>) withTransform;
        }
        newRequest = newRequest.load(uri);
        ImageView imageView = this.imageView;
        Objects.requireNonNull(newRequest);
        // Glide's check throws when loadUri is not called on the main thread.
        com.bumptech.glide.util.Util.assertMainThread();
        Objects.requireNonNull(imageView, "Argument must not be null");
        // options derived from the view's scale type
        BaseRequestOptions viewOptions;
        // The scale type supplies a default transform only when none was set above. So a non-empty
        // transformation list also stops the view's scale type from adding a crop or fit.
        if (!newRequest.isTransformationSet() && newRequest.isTransformationAllowed() && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    // Each branch works on a clone, so newRequest itself is left unchanged.
                    viewOptions = newRequest.clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    viewOptions = newRequest.clone().optionalCenterInside();
                    break;
                case FIT_END:
                case FIT_CENTER:
                case FIT_START:
                    viewOptions = newRequest.clone().optionalFitCenter();
                    break;
                // FIT_XY is mapped to center-inside, like CENTER_INSIDE; CENTER, MATRIX and other
                // scale types add nothing.
                case FIT_XY:
                    viewOptions = newRequest.clone().optionalCenterInside();
                    break;
                default:
                    viewOptions = newRequest;
                    break;
            }
        } else {
            viewOptions = newRequest;
        }
        // clazz is fixed to Bitmap to match the asBitmap request, so the view is given a
        // BitmapImageViewTarget.
        Class<?> clazz = Bitmap.class;
        com.bumptech.glide.request.target.ViewTarget target;
        if (Bitmap.class.equals(clazz)) {
            target = new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException("Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new com.bumptech.glide.request.target.DrawableImageViewTarget(imageView);
        }
        ((RequestBuilder) viewOptions).into(target);
    }

    @Override
    public void clear() {
        RequestManager requestManager = this.requestManagerProvider.get();
        ImageView imageView = this.imageView;
        Objects.requireNonNull(requestManager);
        // Clearing through the same request manager that started the load cancels any request in
        // flight for this view.
        requestManager.clear(imageView);
    }

    @Override
    public ImageOptions2 getConfig() {
        ImageOptions2 imageOptions2 = this.requestOptions;
        Intrinsics.checkNotNullExpressionValue(imageOptions2, "requestOptions");
        return imageOptions2;
    }

    @Override
    public void setConfig(ImageOptions2 config) {
        // The new options take effect on the next loadUri. A null value makes the next loadUri or
        // getConfig fail at its null check.
        this.requestOptions = config;
    }
}
