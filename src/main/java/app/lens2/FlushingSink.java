/*
 * Flushes the pending part of the stream state on every update it receives.
 */
package app.lens2;

public class FlushingSink implements UpdateListener {
  @Override
  public void onUpdate(StreamState2 streamState) {
    streamState.pending.flush();
  }
}
