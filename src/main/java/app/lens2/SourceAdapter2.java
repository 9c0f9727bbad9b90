package app.lens2;

import com.belrorix.camerakit.internal.ub3;

public final class SourceAdapter2<T> implements Transformer7<T> {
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
                return ub3.a((ValueSlot) this.target);
            case 0:
                return this.target;
        }
    }

    @Override
    public Object convert(Object obj) {
        switch (this.kind) {
            default:
                ub3.b((ValueSlot) this.target, obj);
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
