/*
 * Abstract description of a lens resource body: subclasses give a media type and a byte size, and
 * write their content into a ProtoWriter2.
 */
package app.lens2;

public abstract class LensResource {
    public abstract okhttp3.MediaType getContent();

    public abstract long getSize();

    public abstract void bind(ProtoWriter2 protoWriter2);
}
