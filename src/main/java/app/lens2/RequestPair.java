/*
 * Immutable pair of a Listener and a Shutdownable sink, both set at construction.
 */
package app.lens2;

import events.Listener;

public final class RequestPair {
   public final Listener listener;
   public final Shutdownable sink;

   public RequestPair(Listener listener, Shutdownable sink) {
      this.listener = listener;
      this.sink = sink;
   }
}
