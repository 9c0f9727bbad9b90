/*
 * Links a LensCore to a request stream. The constructor creates and starts a state subject, builds
 * the signal delegate and passes the core a callback bound to this holder, in that order, so the
 * callback sees the subject already set. getInputs returns a new consumer on each call, and
 * getOutputs forces the outputs value and casts it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensHolder implements Transformer4 {

  public final LensCore source;
  public final StateSubject<BaseRequest3> subject;
  public final MultiTypeDelegate signal;
  public final ValueHolder4 outputs;

  public LensHolder(LensCore source) {
    this.source = source;
    StateSubject<BaseRequest3> created = StateSubject.create();
    created.start();
    this.subject = created;
    this.signal = new MultiTypeDelegate(this);

    source.runOnCore((ExtensionCallback) new DispatchFunction(this));

    // Outputs are created lazily on first access.
    this.outputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
  }

  @Override
  public ValueConsumer<PersistenceResult> getInputs() {
    return new LensInputConsumer(this);
  }

  @Override
  public Observable2<BaseRequest3> getOutputs() {
    Object value = outputs.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
    return (Observable2) value;
  }
}
