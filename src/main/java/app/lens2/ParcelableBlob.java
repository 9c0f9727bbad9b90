/*
 * A parcelable splice command that carries a byte payload together with a session id and a
 * timestamp.
 */
package app.lens2;

import android.os.Parcel;

public final class ParcelableBlob extends Scte35SpliceCommand {

    public final byte[] payload;
    public final long sessionId;
    public final long timestamp;
    public  ParcelableBlob(long timestamp, byte[] payload, long sessionId) {
        super();
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as session id, timestamp, then payload, which is not the
        // constructor's argument order; any reader must follow this write order.
        dest.writeLong(this.sessionId);
        dest.writeLong(this.timestamp);
        dest.writeByteArray(this.payload);
    }
}
