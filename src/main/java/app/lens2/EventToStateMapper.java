/*
 * Maps a UI event to an Observable carrying at most one state. EmptyCompletion gives
 * NoneSelection, MediaSelectedEvent gives SelectMediaState and EditButtonClicked gives EditMedia,
 * both carrying the event's mediaId. NoOpHolder2 gives NullEvent.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class EventToStateMapper extends RenderableLambda implements ExtensionCallback {

   public static final EventToStateMapper INSTANCE = new EventToStateMapper();

   @Override
   public Object invoke(Object item) {
      AbstractBase3 event = (AbstractBase3) item;
      Intrinsics.checkNotNullParameter(event, "event");
      Observable singleAtom;
      // EmptyCompletion is matched by equality with its singleton rather than by type.
      if (Intrinsics.areEqual(event, EmptyCompletion.INSTANCE)) {
         NoneSelection ofNone = NoneSelection.INSTANCE;
         singleAtom = new ScalarSingle<>(ofNone);
      } else if (event instanceof MediaSelectedEvent) {
         SelectMediaState mediaSelected = new SelectMediaState(((MediaSelectedEvent) event).mediaId);
         singleAtom = new ScalarSingle<>(mediaSelected);
      } else if (event instanceof EditButtonClicked) {
         EditMedia editMediaSelected = new EditMedia(((EditButtonClicked) event).mediaId);
         singleAtom = new ScalarSingle<>(editMediaSelected);
      } else if (event instanceof NoOpHolder2) {
         NullEvent nullEvent = NullEvent.INSTANCE;
         singleAtom = new ScalarSingle<>(nullEvent);
      } else {
         // Any other event yields an empty Observable, so it produces no state change.
         singleAtom = EmptyObservable3.EMPTY;
      }

      return singleAtom;
   }

   public EventToStateMapper() {
      super(1);
   }
}
