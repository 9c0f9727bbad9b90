/*
 * Adapts two kinds of owner to one in-use callback. f reports the target as in use and b_7 reports
 * it as no longer in use. The constructor used decides where the report goes: the subchannel's
 * shared in-use tracker or the transport listener's own in-use state.
 */
package app.lens2;

public class BooleanCallback extends com.belrorix.camerakit.internal.o6_2 {

  /**
   * 0 means target is an InternalSubchannel and 1 means a TransportListener. Only the constructors
   * set it, so any non-zero value takes the listener branch.
   */
  public final int type;
  public final Object target;

  public BooleanCallback(TransportListener listener) {
    super(1);
    this.type = 1;
    this.target = listener;
  }

  public BooleanCallback(InternalSubchannel subchannel) {
    super(1);
    this.type = 0;
    this.target = subchannel;
  }

  @Override
  public void f() {
    switch (type) {
      case 0:
        InternalSubchannel subchannel = ((InternalSubchannel) this.target);
        // The subchannel itself is passed so the shared tracker can record which subchannel
        // changed state.
        subchannel.callback.parent.this$0.inUseTracker.updateInUse(subchannel, true);
        break;
      default:
        TransportListener listener = ((TransportListener) this.target);
        listener.inUseState.setInUse(true);
        break;
    }
  }

  @Override
  public void b_7() {
    switch (type) {
      case 0:
        InternalSubchannel subchannel = ((InternalSubchannel) this.target);
        subchannel.callback.parent.this$0.inUseTracker.updateInUse(subchannel, false);
        break;
      default:
        TransportListener listener = ((TransportListener) this.target);
        listener.inUseState.setInUse(false);
        break;
    }
  }
}
