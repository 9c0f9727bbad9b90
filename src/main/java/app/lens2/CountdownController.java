/*
 * Binds countdown inputs and outputs. Inputs go to an EventConsumer bound to this controller.
 * Outputs come from a lazy holder built around a MultiTask bound to this controller, and are read
 * through that holder and cast to an Observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.MediaUtils;

import app.lens2.Observable;

public final class CountdownController implements ViewStateBinder {

  public final MarkerType countdownService;
  public final DurationConverter countdownRepository;
  public final Relay<AbstractMediaResource> countdownSubject;
  public final ValueConsumer<AbstractMediaResource> countdownState;
  public final ValueHolder4 outputsLazy;

  @Override
  public ValueConsumer<AbstractMediaResource> getInputs()
  {
    return countdownState;
  }

  @Override
  public Observable<ProtoBase> getOutputs()
  {
    // A null from the holder makes checkNotNullExpressionValue throw, so getOutputs never returns
    // null.
    Object value = outputsLazy.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
    return (Observable) value;
  }

  public CountdownController(MarkerType countdownService,
      SchedulerProvider2 schedulers,
      DurationConverter countdownRepository,
      Observable<Boolean> enableCountdown) {
    Intrinsics.checkNotNullParameter(enableCountdown, "enableCountdown");
    this.countdownService = countdownService;
    this.countdownRepository = countdownRepository;
    // Only the serialized view of the new Relay is kept in the field.
    countdownSubject = (new Relay()).serialized();
    countdownState = new EventConsumer(this);
    outputsLazy = MediaUtils.createDefault(new MultiTask(this));
  }
}
