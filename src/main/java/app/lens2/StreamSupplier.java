/*
 * Supplies one of two streams built from its owner. Mode 0 maps owner.source with
 * TypeMapper2.SESSION_STATE through x0 and then applies z with MultiKindOperator.KIND_15. Any
 * other mode maps enabledFlag through a LensResultsMapper and then applies u0 and E0.
 */
package app.lens2;

import app.core.DispatchingFunction;
import common.TabConfig;

public final class StreamSupplier extends kotlin.jvm.internal.Lambda implements ValueSupplier4
{
    public final OutputsProvider5 owner;
    // selects which stream of the owner is built
    public final int mode;
    
    public StreamSupplier(final OutputsProvider5 owner, final int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }
    
    public final Observable buildStream() {
        switch (this.mode) {
            default: {
                final OutputsProvider5 owner = this.owner;
                return owner.enabledFlag.x0(new LensResultsMapper(owner, 0)).u0().E0();
            }
            case 0: {
                return this.owner.source.x0(TypeMapper2.SESSION_STATE).z(MultiKindOperator.KIND_15);
            }
        }
    }
    
    /**
     * Both branches call buildStream, which does the mode dispatch, so every call rebuilds the
     * chain and nothing is cached here.
     */
    @Override
    public Object getValue2() {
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
