/*
 * Builds a result stream that merges the scheduler's events with events from an audio processor
 * controller, creating that controller on the first call. The controller slot on the state starts
 * as a LazyLock placeholder. The first caller replaces it under the placeholder's monitor, and
 * later calls reuse the same controller. getController subscribes to the merged stream and returns
 * that subscription.
 */
package app.lens2;

public abstract class AudioProcessorHolder implements
  ResultSource {
  @Override
  public Observable<Object> observeResults() {
    Observable schedulerEvents = getScheduler().observe();
    // Every concrete subclass must also be an AudioProcessorState; if it is not, this cast throws
    // ClassCastException.
    AudioProcessorState state = (AudioProcessorState) this;
    Object processor = state.audioProcessor;
    // Creates the audio processor controller once, with double-checked locking.
    if (processor instanceof LazyLock) {
      synchronized (processor) {
        // Re-read under the lock: if another thread already stored a controller, the placeholder
        // test fails and that controller is used.
        Object current = state.audioProcessor;
        if (current instanceof LazyLock) {
          Observable<LensCoreApi> lensCore =
            ((LensCoreProvider) state.lensCoreProvider).observeLensCore();
          Observable<Boolean> modifyAudioWhen = state.modifyAudioWhen;
          SchedulerProvider2 qualifiedSchedulers = state.qualifiedSchedulers();
          AudioProcessorAttachment audioProcessorAttachment = state.audioProcessorAttachment;
          AudioProcessorController controller = new AudioProcessorController(lensCore,
            modifyAudioWhen, audioProcessorAttachment, qualifiedSchedulers);
          LazyLock.reentrantCheck(state.audioProcessor, controller);
          state.audioProcessor = controller;
          current = controller;
        }
        processor = current;
      }
    }
    return Observable.merge(schedulerEvents,
      ((AudioProcessorController) (ValueProvider) processor).observeEvents());
  }

  public abstract FrameSink getScheduler();

  @Override
  public Disposable getController() {
    return observeResults().subscribeSilently();
  }
}
