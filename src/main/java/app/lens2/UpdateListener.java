package app.lens2;

/**
 * Callback interface that receives a StreamState2 on each onUpdate call.
 */
public interface UpdateListener
{
  public abstract void onUpdate(StreamState2 streamState);
}
