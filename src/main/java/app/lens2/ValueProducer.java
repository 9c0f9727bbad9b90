/*
 * Supplies a timed stream from ResultStream, chosen by kind. Kind 0 builds it from a
 * CameraSubjectTask over cameraSubject; any other kind builds it from AllPages over lensSubject.
 */
package app.lens2;

public final class ValueProducer
extends RenderableLambda
implements ValueSupplier4 {
    public final int kind;
    public final ResultStream source;

    public ValueProducer(ResultStream stream, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 1) {
            this.source = stream;
        } else {
            this.source = stream;
        }
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            default: {
                ResultStream stream = this.source;
                return stream.createTimedStream(new AllPages(stream.lensSubject, 50));
            }
            // Kind 0 falls out of the switch to the CameraSubjectTask path below.
            case 0: 
        }
        ResultStream stream = this.source;
        return stream.createTimedStream(new CameraSubjectTask(stream.cameraSubject, 15));
    }
}
