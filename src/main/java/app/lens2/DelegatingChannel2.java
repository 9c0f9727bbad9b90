/*
 * Wraps another LensResource and forwards size and bind calls to it. It reports its own media
 * type, taken from the constructor, instead of the upstream's.
 */
package app.lens2;

public class DelegatingChannel2 extends LensResource {
    public final okhttp3.MediaType policy;
    public final LensResource upstream;

    public DelegatingChannel2(LensResource upstream2, okhttp3.MediaType policy2) {
        this.upstream = upstream2;
        this.policy = policy2;
    }

    @Override
    public long getSize() {
        return this.upstream.getSize();
    }

    @Override
    public okhttp3.MediaType getContent() {
        return this.policy;
    }

    @Override
    public void bind(ProtoWriter2 out) {
        this.upstream.bind(out);
    }
}
