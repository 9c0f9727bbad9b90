/*
 * Contract for named transforms that map a ref-counted bitmap resource to a target width and
 * height.
 */
package app.lens2;

public interface Transformer {

    RefCountedResource<BitmapProvider> transform(SimpleContract result, RefCountedResource<BitmapProvider> resource, int targetWidth, int targetHeight);

    String getName();
}
