/*
 * Stores the lens core stream and builds the value for getOutputs through MediaUtils.lazy over a
 * ComponentTask of this instance; each read passes the held value through
 * LensCoreDebugListener.checkValue and casts it to an Observable.
 */
package app.lens2;

public final class LensOutputs3 implements CameraEventListener{
    public final Observable<ServiceProvider2> core;
    public final ValueHolder4 outputsLazy;

    public LensOutputs3(Observable<ServiceProvider2> observable) {
        LensCoreDebugListener.doubleClick((Object)observable, (String)"lensCore");
        this.core = observable;
        this.outputsLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
    }

    @Override
    public Observable<TabConfig> getOutputs() {
        Object object = this.outputsLazy.getValue();
        LensCoreDebugListener.checkValue((Object)object, (String)"<get-outputs>(...)");
        return (Observable)object;
    }
}
