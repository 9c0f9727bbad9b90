package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

import app.lens2.hp2;
import app.lens2.k42;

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
  public hp2<ProtoBase> getOutputs()
  {
    Object value = outputsLazy.getValue();
    k42.h(value, "<get-outputs>(...)");
    return (hp2) value;
  }

  public CountdownController(MarkerType countdownService,
      SchedulerProvider2 schedulers,
      DurationConverter countdownRepository,
      hp2<Boolean> enableCountdown) {
    k42.j(enableCountdown, "enableCountdown");
    this.countdownService = countdownService;
    this.countdownRepository = countdownRepository;
    countdownSubject = (new RelayBuilder()).build();
    countdownState = new EventConsumer(this);
    outputsLazy = MediaUtils.createDefault(new MultiTask(this));
  }
}
