/*
 * Adapter whose behavior depends on which constructor was used. Kind 0 returns the stored object
 * from get and does nothing in convert. Kind 1 acquires the shared resource for its ValueSlot from
 * SharedResourceHolder in get, and releases the given object back to it in convert.
 */
package app.lens2;

import io.grpc.internal.SharedResourceHolder;

public final class SourceAdapter2<T> implements Transformer7 {
    public final int kind;
    public final T target;

    public SourceAdapter2(Object producerSource) {
        this.kind = 0;
        this.target = (T) producerSource;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            default:
                return SharedResourceHolder.get((ValueSlot) this.target);
            case 0:
                return this.target;
        }
    }

    @Override
    public Object convert(Object obj) {
        switch (this.kind) {
            default:
                SharedResourceHolder.release((ValueSlot) this.target, obj);
                return null;
            case 0:
                return null;
        }
    }

    public SourceAdapter2(ValueSlot emitter) {
        this.kind = 1;
        this.target = (T) emitter;
    }
}
