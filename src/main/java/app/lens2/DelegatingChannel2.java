package app.lens2;

public class DelegatingChannel2 extends LensResource {
    public final Policy policy;
    public final LensResource upstream;

    public DelegatingChannel2(LensResource upstream2, Policy policy2) {
        this.upstream = upstream2;
        this.policy = policy2;
    }

    @Override
    public long getSize() {
        return this.upstream.getSize();
    }

    @Override
    public Policy getContent() {
        return this.policy;
    }

    @Override
    public void bind(ProtoWriter2 out) {
        this.upstream.bind(out);
    }
}
