/*
 * Repository of lens snapshots that takes ModelBase inputs through a relay and exposes outputs
 * built lazily. The relay and the lazy holder are both created at construction. Outputs come from
 * a ResourceTask over this repository, computed on first getValue.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.lenses.LensesComponent.LensData;

public final class SnapshotRepository implements ActionListener {

    public final LensRepository config;

    public final Relay<ModelBase> subject;

    public final Observable<LensData> sourceFlow;

    public final ValueHolder4 lazyValue;

    public SnapshotRepository(LensRepository config, Observable<LensData> sourceFlow) {
        this.config = config;
        this.sourceFlow = sourceFlow;
        // serialized() is applied once at construction, and every input consumer writes to the
        // relay it returns.
        this.subject = new Relay<ModelBase>().serialized();
        // ResourceTask receives this only after the other three fields are assigned.
        this.lazyValue = MediaUtils.createDefault(new ResourceTask(this));
    }

    @Override
    public ValueConsumer<ModelBase> getInputs() {
        // Each call returns a new SwitchingConsumer2 over the same relay, with 29.
        return new SwitchingConsumer2(this.subject, 29);
    }

    @Override
    public Observable<ValueSupplier> getOutputs() {
        // The lazily held value is cast to Observable, so the task must yield one.
        return (Observable) this.lazyValue.getValue();
    }
}
