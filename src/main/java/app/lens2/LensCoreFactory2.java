/*
 * Supplier that builds a new DefaultLensMediaSession on each getValue2 call and wires the given
 * signals into it. The enabled signal goes to an instrumentation consumer. Start and end times go
 * to the two processing-size holders. Device-class and integer signals reach the session through
 * adapters, and the lens signal is bound to the value cell. Lens updates are mapped and
 * flat-mapped into transformers built from the session. Every Disposable these subscriptions
 * produce is handed to the session through addDisposable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.looksery.sdk.DeviceClass;

import java.lang.reflect.Type;

public final class LensCoreFactory2 extends RenderableLambda implements ValueSupplier4 {

  public final ComponentFactoryRegistry lensFactory;
  public final DurationConverter clock;
  public final EventListener bundle;
  public final SchedulerProvider2 scheduler;
  public final boolean enabled;
  public final ValueConsumer<UnitValue> dispatchSource;
  public final Observable<Boolean> enabledSignal;
  public final Observable<Long> startTime;
  public final Observable<Long> endTime;
  public final Observable<DeviceClass> deviceClassSignal;
  public final Observable<Integer> intSignal;
  public final Observable<ReservedBase> lensSignal;
  public final ValueCell<ReservedBase> lensValueCell;
  public final Observable<LensChange> lensUpdates;
  public final MutablePackedProcessingSizeToProcessingSize primarySize;
  public final MutablePackedProcessingSizeToProcessingSize secondarySize;

  public LensCoreFactory2(ComponentFactoryRegistry registry, DurationConverter clock, EventListener bundle,
      SchedulerProvider2 scheduler, boolean enabled, ValueConsumer dispatchSource, Observable enabledSignal, Observable startTime, Observable endTime, Observable deviceClassSignal,
      Observable intSignal, Observable lensSignal, ValueCell lensValueCell, Observable lensUpdates, MutablePackedProcessingSizeToProcessingSize primarySize, MutablePackedProcessingSizeToProcessingSize secondarySize) {
    super(0);
    this.lensFactory = registry;
    this.clock = clock;
    this.bundle = bundle;
    this.scheduler = scheduler;
    this.enabled = enabled;
    this.dispatchSource = dispatchSource;
    this.enabledSignal = enabledSignal;
    this.startTime = startTime;
    this.endTime = endTime;
    this.deviceClassSignal = deviceClassSignal;
    this.intSignal = intSignal;
    this.lensSignal = lensSignal;
    this.lensValueCell = lensValueCell;
    this.lensUpdates = lensUpdates;
    this.primarySize = primarySize;
    this.secondarySize = secondarySize;
  }

  @Override
  public Object getValue2() {
    // Fields are copied to locals first. Each call makes a fresh session with fresh subscriptions,
    // so two calls subscribe to every source twice.
    ComponentFactoryRegistry lensFactory = this.lensFactory;
    DurationConverter clock = this.clock;
    EventListener bundle = this.bundle;
    SchedulerProvider2 scheduler = this.scheduler;
    boolean enabled = this.enabled;
    ValueConsumer dispatchSource = this.dispatchSource;
    Observable enabledSignal = this.enabledSignal;
    Observable startTime = this.startTime;
    Observable endTime = this.endTime;
    Observable deviceClassSignal = this.deviceClassSignal;
    Observable intSignal = this.intSignal;
    Observable lensSignal = this.lensSignal;
    ValueCell lensValueCell = this.lensValueCell;
    Observable lensUpdates = this.lensUpdates;
    MutablePackedProcessingSizeToProcessingSize primarySize = this.primarySize;
    MutablePackedProcessingSizeToProcessingSize secondarySize = this.secondarySize;
    LensInstrumentationFactory instrumentation = LensInstrumentationFactory.INSTANCE;
    Intrinsics.stringPlus("LOOK:", (Object)"");
    DefaultLensMediaSession lensCore = new DefaultLensMediaSession(lensFactory, clock, bundle, scheduler, enabled, dispatchSource);
    // The error, completion and subscription handlers here and below are the shared defaults from
    // Functions; only the value consumer differs.
    Disposable disposable = enabledSignal.subscribe(new EventConsumer(instrumentation), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    lensCore.addDisposable(disposable);
    // Start times feed primarySize with selector 0, and end times feed secondarySize with selector
    // 1.
    Disposable startDisposable = startTime.subscribe(new ProcessingSizeConsumer(primarySize, 0), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    lensCore.addDisposable(startDisposable);
    Disposable endDisposable = endTime.subscribe(new ProcessingSizeConsumer(secondarySize, 1), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    lensCore.addDisposable(endDisposable);
    // Device-class and integer signals reach the session through ConsumerAdapter3 instances with
    // selectors 0 and 1.
    Disposable deviceClassDisposable = deviceClassSignal.subscribe(new ConsumerAdapter3(lensCore, 0), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    lensCore.addDisposable(deviceClassDisposable);
    Disposable intDisposable = intSignal.subscribe(new ConsumerAdapter3(lensCore, 1), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    lensCore.addDisposable(intDisposable);
    // bindTo connects the lens signal to lensValueCell, and the resulting Disposable also goes to
    // the session.
    Disposable lensDisposable = lensSignal.bindTo(lensValueCell);
    lensCore.addDisposable(lensDisposable);
    Intrinsics.checkNotNullParameter(lensUpdates, "<this>");

    // Updates are mapped by TypeMapper2.MAPPER, and subscribeOn makes the upstream subscription
    // happen on the lenses scheduler.
    Observable lensChanges = (lensUpdates.map(TypeMapper2.MAPPER)).subscribeOn(scheduler.getLensesScheduler());

    Type lensChangeType = ProfilingBackendMapper.genericType;
    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
    // Each mapped change is flat-mapped through a TransformerFactory2 bound to the session, and
    // the chain is subscribed with no handlers.
    Disposable changesDisposable = lensChanges.flatMap(new TransformerFactory2(lensCore)).subscribe();
    lensCore.addDisposable(changesDisposable);
    // The session is returned with all of its subscriptions already live.
    return (Object) lensCore;
  }


}
