package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompositeTransformer implements Transformer5, Transformer {
    public final Transformer5[] transformers;
    // The image transformations run in turn: BitmapTransformation and UriImageLoader build this
    // composite from their list when it holds more than one (see transform below).
    public List<Transformer> imageTransformers;

    public CompositeTransformer(Transformer5[] transformer5Arr) {
        this.transformers = transformer5Arr;
    }

    @Override // app.lens2.Transformer5
    public final Subscribable2 apply(Observable upstream) {
        Transformer5[] singleTransformers = this.transformers;
        Intrinsics.checkNotNullParameter(singleTransformers, "$singleTransformers");
        for (Transformer5 transformer5 : singleTransformers) {
            upstream = upstream.compose(transformer5);
        }
        return upstream;
    }

    public CompositeTransformer(List<Transformer> transformations) {
        this.transformers = new Transformer5[0];
        this.imageTransformers = transformations;
    }

    // Each transformation gets the previous one's output; an intermediate output that the next
    // step did not hand back is disposed, the input stays the caller's to dispose.
    @Override // app.lens2.Transformer
    public RefCountedResource<BitmapProvider> transform(SimpleContract result, RefCountedResource<BitmapProvider> resource, int targetWidth, int targetHeight) {
        RefCountedResource<BitmapProvider> current = resource;
        for (Transformer transformer : this.imageTransformers) {
            RefCountedResource<BitmapProvider> next = transformer.transform(result, current, targetWidth, targetHeight);
            if (current != resource && next != current) {
                current.dispose();
            }
            current = next;
        }
        return current;
    }

    // The id of the composite is its transformations' ids in order.
    @Override // app.lens2.Transformer
    public String getName() {
        StringBuilder name = new StringBuilder();
        for (Transformer transformer : this.imageTransformers) {
            name.append(transformer.getName());
        }
        return name.toString();
    }
}
