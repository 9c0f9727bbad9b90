/*
 * Turns incoming events into control show or hide events, and kind picks one of two mappings. With
 * kind 0 the input is a consumable request. For a HideLensEvent or ShowLensEvent, the request is
 * consumed under a fixed tag, and that result is paired with a single HideControlEvent or
 * ShowControlEvent. Any other message gives the shared empty stream. Every other kind inspects a
 * transport value: two source types yield a pair of events, and an activated state or a deactivate
 * action yields a single one. Anything else gives the empty stream.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.lens2.Observable;

public final class AttachAppearanceMapper implements IoFunction {

  public final int kind;
  public final ComponentProvider5 dependencies;

  @Override
  public final Object c(Object value) {
    switch (this.kind){
      case 0: {
        ComponentProvider5 dependencies = this.dependencies;
        Callback6 request = (Callback6) value;
        Intrinsics.checkNotNullParameter(dependencies, "");
        Intrinsics.checkNotNullParameter(request, "request");
        // The request must be a DefaultConsumable whose value is a FactoryBase; any other object
        // throws ClassCastException on these casts.
        DefaultConsumable consumable = (DefaultConsumable) request;
        FactoryBase message = (FactoryBase) consumable.value;
        Observable<Object> result;
        if (message instanceof HideLensEvent) {
          ConsumeResult consumed = consumable.consume("AttachExternalControlAppearanceToSnappables");
          HideControlEvent event = new HideControlEvent(EmptyTrigger.INSTANCE);
          Assignable1 single = new Assignable1<>(event);
          result = new ObservableAdapter2<>(consumed, single);
        } else if (message instanceof ShowLensEvent) {
          ConsumeResult consumed = consumable.consume("AttachExternalControlAppearanceToSnappables");
          ShowControlEvent event = new ShowControlEvent(EmptyTrigger.INSTANCE);
          Assignable1 single = new Assignable1<>(event);
          result = new ObservableAdapter2<>(consumed, single);
        } else {
          result = EmptyObservable3.EMPTY;
        }
        return result;
      }
      // Any kind other than 0 lands here, so 1, 2 or any other value all map the same way.
      default: {
        ComponentProvider5 components = this.dependencies;
        BaseTransport input = (BaseTransport) value;
        Intrinsics.checkNotNullParameter(components, "");
        Intrinsics.checkNotNullParameter(input, "");
        Observable outOrientation;
        if (input instanceof BaseSource2) {
          // Both events passed to Observable.o share a type, one built on NoopTask.INSTANCE and
          // one on BaseEvent.EMPTY.
          outOrientation = Observable
              .o(new HideControlEvent(NoopTask.INSTANCE),
                  new HideControlEvent(BaseEvent.EMPTY));
        } else if (input instanceof BaseSource3) {
          outOrientation = Observable.o(new ShowControlEvent(NoopTask.INSTANCE),
              new ShowControlEvent(BaseEvent.EMPTY));
        } else if (input instanceof ActivatedState) {
          HideControlEvent event = new HideControlEvent(NoOp2.instance);
          outOrientation = new Assignable1<>(event);
        } else if (input instanceof DeactivateAction) {
          ShowControlEvent event = new ShowControlEvent(NoOp2.instance);
          outOrientation = new Assignable1<>(event);
        } else {
          outOrientation = EmptyObservable3.EMPTY;
        }
        return outOrientation;
      }
    }
  }

  public AttachAppearanceMapper(ComponentProvider5 dependencies, int kind) {
    this.kind = kind;
    this.dependencies = dependencies;
  }
}
