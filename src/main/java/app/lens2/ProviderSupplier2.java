/*
 * Supplies a value chosen by kind, drawn from the owning ProcessorPipeline.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

import app.lens2.Observable;
import app.lens2.Relay;
import common.ReactiveUtilsKt;
import app.camera.zoom.CaseDispatcher;

public final class ProviderSupplier2 extends RenderableLambda implements ValueSupplier4 {
    public final int kind;
    public final ProcessorPipeline owner;

    public ProviderSupplier2(ProcessorPipeline provider, int n) {
        super(0);
        this.kind = n;
        this.owner = provider;
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            // Kind 0 returns a new SwitchingConsumer2 over the owner's subject relay on every
            // call. Any other kind throws IllegalStateException naming that kind, so only kind 0
            // can be used.
            case 0: {
                Relay<BaseOptions5> relay = this.owner.subject;
                return new SwitchingConsumer2(relay, 15);
            }
            // Kind 1 and the default were moved with their lines to ProviderSupplier2Cases.java.
            default:
                throw new IllegalStateException("ProviderSupplier2 kind " + this.kind);
        }
    }
}
