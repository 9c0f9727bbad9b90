package app.lens2;

import app.core.DispatchingFunction;
import common.TabConfig;

public final class StreamSupplier extends jw implements oj3
{
    public final StreamHost owner;
    // selects which stream of the owner is built
    public final int mode;
    
    public StreamSupplier(final StreamHost owner, final int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }
    
    public final Observable buildStream() {
        switch (this.mode) {
            default: {
                final StreamHost owner = this.owner;
                return owner.results.x0(new LensResultsMapper(owner, 0)).u0().E0();
            }
            case 0: {
                return this.owner.items.x0(TabConfig.STREAM_MAPPER).z(DispatchingFunction.STREAM_OPERATOR);
            }
        }
    }
    
    @Override
    public Object g() {
        switch (this.mode) {
            default: {
                return this.buildStream();
            }
            case 0: {
                return this.buildStream();
            }
        }
    }
}
