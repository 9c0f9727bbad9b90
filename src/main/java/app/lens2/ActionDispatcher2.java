/*
 * Update listener that, on each update, has the dispatcher's delegate create an entry from the
 * stored payload and appends it to the state's pending list.
 */
package app.lens2;

public class ActionDispatcher2 implements UpdateListener {
   public final HedgingCall dispatcher;
   public final Object payload;

   public ActionDispatcher2(HedgingCall dispatcher, Object payload) {
      super();
      this.dispatcher = dispatcher;
      this.payload = payload;
   }

   @Override
   public void onUpdate(StreamState2 state) {
      state.pending.add(this.dispatcher.delegate.create(this.payload));
   }
}
