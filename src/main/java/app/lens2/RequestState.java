/*
 * A snapshot that copies the header, source id, parts and count out of one x4_2 at construction,
 * and also keeps a reference to the source itself.
 */
package app.lens2;

public class RequestState {
    public final com.belrorix.camerakit.internal.y1_2 header;
    public final int count;
    public final com.belrorix.camerakit.internal.x4_2 source;
    public final LocalizedTime[] parts;
    public final Integer sourceId;

    public RequestState(com.belrorix.camerakit.internal.x4_2 source) {
        this.source = source;
        this.header = source.e;
        this.sourceId = source.f;
        this.parts = source.h;
        this.count = source.i;
    }
}
