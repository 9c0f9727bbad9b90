/*
 * Applies one of several stream mappings for an OutputsProvider, chosen by an integer kind fixed
 * at construction. Kind 0 turns a lens result into an output stream, kind 1 follows a core
 * instance's initiated events, kind 2 resolves an index or item command, and other kinds switch to
 * the owner's reset states. Instances also serve as a Combiner that turns a creation time and a
 * lens group id into a LensLoadedEvent. Case 0 builds kinds 3 and 4 of this same class inside its
 * own pipeline.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import checks.EventPredicate;
import kotlin.NoWhenBranchMatchedException;
import filters.IndexPredicate;
import java.util.concurrent.TimeUnit;
import mappers.IndexMapper;
import predicates.StatePredicate;
import app.lens.tasks.LensTaskCallable;

public final class PipelineStep implements IoFunction, Combiner {
    /**
     * Values 0, 1 and 2 pick a case in apply2; every other value, including the 3 and 4 created in
     * case 0, runs the default case.
     */
    public final int kind;
    public final OutputsProvider owner;

    @Override
    public Object apply2(Object o) {
        // kind selects which of the pipeline's mappings this instance applies
        switch (kind) {
            case 0:
                {
                    OutputsProvider owner = this.owner;
                    ValueSupplier value = (ValueSupplier) o;
                    Intrinsics.checkNotNullParameter(owner, "");
                    Intrinsics.checkNotNullParameter(value, "result");
                    Observable result;
                    // A lens selection builds three streams and passes them to Observable.D: an
                    // initiated-state stream, a combined outputs-and-events stream, and a
                    // load-timing stream.
                    if (value instanceof AbstractLensSelection) {
                        AbstractLensSelection selection = (AbstractLensSelection) value;
                        Observable initiated = owner.states.x0(StateSwitchMapper.INSTANCE).z(new StatePredicate(14))
                                .r0(new TypeMatcher<>(InitiatedState.class, 0)).z(new LensSelectionFunction(selection, 2))
                                .r0(SelectionMapper.INSTANCE);
                        Observable outputs = owner.outputsFactory.c0();
                        // Each output emission reaches the default case through kind 3, so it must
                        // be a ResetTrigger.
                        Observable switched = outputs.x0(new PipelineStep(owner, 3));
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // The switched reset stream and the lens events each get a 1500
                        // millisecond argument on the owner's scheduler before Observable.E joins
                        // them with the mapped outputs under LensSelectionFunction kind 0.
                        Observable combined = Observable.E(switched.d0(1500L, unit, owner.schedulers.scheduler()),
                                owner.lensEvents.d0(1500L, unit, owner.schedulers.scheduler()),
                                outputs.r0(OutputMapper.INSTANCE), new LensSelectionFunction(selection, 0));
                        LensTaskCallable task = new LensTaskCallable(owner);
                        // The third stream pairs the task's value with the loaded-state result
                        // through kind 4, whose combine method computes the load time.
                        result = Observable.D(initiated, combined,
                                Observable.C(new CallableObservable<>(task),
                                owner.states.x0(LoadStateSwitchMapper.INSTANCE).z(new EventPredicate(4))
                                        .r0(new TypeMatcher<>(LoadedState.class, 0)).z(new LensSelectionFunction(selection, 1))
                                        .r0(LoadResultMapper.INSTANCE),
                                new PipelineStep(owner, 4)).M(1L));
                    } else if (value instanceof ProgressResult) {
                        result = owner.outputsFactory.x0(new ProgressObserver<>(owner, value));
                    } else if (value instanceof MappedResult) {
                        result = owner.outputsFactory.x0(new StateMapper<>(value, 1));
                    } else {
                        // Any result type other than the four handled here throws
                        // NoWhenBranchMatchedException instead of returning a stream.
                        if (!(value instanceof DeactivatedTag)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = y71.u;
                    }
                    return result;
                }
            case 1:
                {
                    OutputsProvider owner = this.owner;
                    CoreInstance coreInstance = (CoreInstance) o;
                    Intrinsics.checkNotNullParameter(owner, "");
                    Intrinsics.checkNotNullParameter(coreInstance, "coreInstance");
                    // Keeps only the InitiatedState events of the core component, maps each one
                    // through CoreStateFunction and applies H with the owner's scheduler.
                    return coreInstance.component().events().O(InitiatedState.class)
                            .x0(new CoreStateFunction(coreInstance, owner)).H(owner.schedulers.scheduler());
                }
            case 2:
                {
                    OutputsProvider owner = this.owner;
                    IndexCommand command = (IndexCommand) o;
                    Intrinsics.checkNotNullParameter(owner, "");
                    Intrinsics.checkNotNullParameter(command, "");
                    Observable result;
                    // SelectIndex reads the owner's outputs, keeps IndexedState values and maps
                    // them with the chosen index; SelectItem needs no lookup and emits a single
                    // ItemSelection directly.
                    if (command instanceof SelectIndex) {
                        int index = ((SelectIndex) command).index;
                        result = owner.outputsFactory.z(new IndexPredicate(3)).r0(new TypeMatcher<>(IndexedState.class, 0))
                                .r0(new IndexMapper(index, 2));
                    } else {
                        if (!(command instanceof SelectItem)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ItemSelection selection = new ItemSelection(((SelectItem) command).item);
                        result = new ScalarSingle<>(selection);
                    }
                    return result;
                }
            default:
                {
                    OutputsProvider owner = this.owner;
                    ResetTrigger trigger = (ResetTrigger) o;
                    Intrinsics.checkNotNullParameter(owner, "");
                    Intrinsics.checkNotNullParameter(trigger, "");
                    // The trigger's contents are not read; its arrival alone switches to the
                    // owner's states through ResetSwitchMapper.
                    return owner.states.x0(ResetSwitchMapper.INSTANCE);
                }
        }
    }

    @Override
    public Object combine(Object createdAt, Object lensGroupId) {
        OutputsProvider owner = this.owner;
        long l2 = (Long) createdAt;
        String string = (String) lensGroupId;
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter(string, "");
        // Load time is the owner's current clock in milliseconds minus createdAt; a clock of 5200
        // and a createdAt of 5000 give a LensLoadedEvent of 200 ms for that group id.
        long l = owner.ciHolder.now(TimeUnit.MILLISECONDS) - l2;
        return new LensLoadedEvent(string, l);
    }

    public PipelineStep(OutputsProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
